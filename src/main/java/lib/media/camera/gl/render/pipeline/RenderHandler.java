package lib.media.camera.gl.render.pipeline;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import java.lang.ref.WeakReference;

import com.mc.cpyr.module_photo.camera.render.CameraRenderer;

/**
 * The camera render thread's messages: 1 a new window (Surface or SurfaceTexture), 2 the view size
 * (arg1 x arg2), 3 release the GL resources, 4 draw a frame.
 */
public class RenderHandler extends Handler {
    private WeakReference<CameraRenderer> rendererRef;

    public RenderHandler(Looper looper, CameraRenderer renderer) {
        super(looper);
        rendererRef = new WeakReference<>(renderer);
    }

    @Override
    public void handleMessage(Message msg) {
        CameraRenderer renderer = rendererRef.get();
        if (renderer == null) return;
        switch (msg.what) {
            case 1:
                if (msg.obj instanceof SurfaceTexture) {
                    renderer.initWithTexture((SurfaceTexture) msg.obj);
                } else if (msg.obj instanceof Surface) {
                    renderer.initWithSurface((Surface) msg.obj);
                }
                break;
            case 2:
                renderer.updateFilterSize(msg.arg1, msg.arg2);
                break;
            case 3:
                renderer.releaseResources();
                break;
            case 4:
                renderer.drawFrame();
                break;
        }
    }

    /** Runs [runnable] on the render thread. */
    public void postRunnable(Runnable runnable) {
        post(runnable);
    }

    /** Drops the renderer: messages still queued do nothing. */
    public void release() {
        rendererRef.clear();
    }
}
