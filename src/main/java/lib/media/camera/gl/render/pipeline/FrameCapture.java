package lib.media.camera.gl.render.pipeline;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import lib.media.camera.gl.render.BitmapSink;

/** Reads one rendered frame (GLES 2 calls, which a GLES 3 context [glVersion] also runs) (a 2D texture) back from the GPU on the GL thread and hands it on as a bitmap. */
public class FrameCapture {
    private final BitmapSink sink;
    private int width;
    private int height;
    private int frameBuffer = -1;

    public FrameCapture(int glVersion, BitmapSink sink) {
        this.sink = sink;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Reads [textureId] at the set size; GL rows run bottom-up, so the bitmap is flipped. */
    public void capture(int textureId) {
        if (width <= 0 || height <= 0) return;
        if (frameBuffer == -1) {
            int[] ids = new int[1];
            GLES20.glGenFramebuffers(1, ids, 0);
            frameBuffer = ids[0];
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textureId, 0);
        ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        pixels.rewind();
        Bitmap raw = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        raw.copyPixelsFromBuffer(pixels);
        Matrix flip = new Matrix();
        flip.preScale(1f, -1f);
        Bitmap bitmap = Bitmap.createBitmap(raw, 0, 0, width, height, flip, false);
        if (bitmap != raw) raw.recycle();
        sink.onBitmap(bitmap);
    }

    public void release() {
        if (frameBuffer != -1) {
            GLES20.glDeleteFramebuffers(1, new int[]{frameBuffer}, 0);
            frameBuffer = -1;
        }
    }
}
