package lib.media.camera.gl.render.pipeline;

import android.content.Context;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.FloatBuffer;

import app.gl.filter.GlFilter;
import app.render.gl.GlUtil;

/**
 * The camera filter of the render thread: draws the camera's external (OES) texture, turned by the
 * SurfaceTexture's transform, into its framebuffer at the frame size (the texture a capture reads) and
 * onto the window at the view size.
 */
public class NumberUtils extends GlFilter {
    private static final String VERTEX =
            "uniform mat4 uTexMatrix;\n"
            + "attribute vec4 aPosition;\n"
            + "attribute vec4 aTexCoord;\n"
            + "varying vec2 vTexCoord;\n"
            + "void main() {\n"
            + "  gl_Position = aPosition;\n"
            + "  vTexCoord = (uTexMatrix * aTexCoord).xy;\n"
            + "}\n";
    private static final String FRAGMENT =
            "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "varying vec2 vTexCoord;\n"
            + "uniform samplerExternalOES uTexture;\n"
            + "void main() {\n"
            + "  gl_FragColor = texture2D(uTexture, vTexCoord);\n"
            + "}\n";
    private static final float[] QUAD = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    private static final float[] TEX = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};

    private final FloatBuffer quad = GlUtil.toFloatBuffer(QUAD);
    private final FloatBuffer tex = GlUtil.toFloatBuffer(TEX);
    private int width;
    private int height;
    private int viewWidth;
    private int viewHeight;
    private boolean sizeChanged;

    public NumberUtils() {
        super(null, VERTEX, FRAGMENT);
    }

    /** Builds the program on the GL thread. */
    public void init(Context context) {
        initProgram();
        sizeChanged = true;
    }

    /** The camera frame's size: the size of the texture [onDrawFrame] gives back. */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        sizeChanged = true;
    }

    public void setViewSize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** Draws [oesTexture]; returns the framebuffer texture holding the frame. */
    public int onDrawFrame(int oesTexture, float[] texMatrix) {
        if (sizeChanged && width > 0 && height > 0) {
            initFramebuffer(width, height);
            setOutputSize(width, height);
            sizeChanged = false;
        }
        if (frameBuffer != 0) {
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer);
            draw(oesTexture, texMatrix, width, height);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        }
        draw(oesTexture, texMatrix, viewWidth > 0 ? viewWidth : width, viewHeight > 0 ? viewHeight : height);
        return frameBufferTexture;
    }

    private void draw(int oesTexture, float[] texMatrix, int w, int h) {
        GLES20.glViewport(0, 0, w, h);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        useProgram();
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int coord = GLES20.glGetAttribLocation(program, "aTexCoord");
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, texMatrix, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, oesTexture);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uTexture"), 0);
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, quad);
        GLES20.glEnableVertexAttribArray(coord);
        GLES20.glVertexAttribPointer(coord, 2, GLES20.GL_FLOAT, false, 0, tex);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(coord);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
    }

    public void release() {
        destroy();
    }
}
