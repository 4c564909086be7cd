package app.gl.surface;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.view.Surface;

/**
 * EGL window surface backed by a Surface or a SurfaceTexture.
 */
public class SurfaceWindow extends EglSurface {
    public boolean releaseOnDestroy;

    public Surface window;

    /**
     * Associates an EGL surface with the native window surface.
     * <p>
     * Set releaseOnDestroy if you want the window released on calling release().
     */
    public SurfaceWindow(EglCore core, Surface window, boolean releaseOnDestroy) {
        super(core);
        createWindowSurface(window);
        this.window = window;
        this.releaseOnDestroy = releaseOnDestroy;
    }

    public SurfaceWindow(EglCore core, SurfaceTexture surfaceTexture) {
        super(core);
        createWindowSurface(surfaceTexture);
    }

    /**
     * Releases any resources associated with the window surface.
     */
    public void release() {
        EGLDisplay display;
        EGLSurface surface;
        display = core.display;
        surface = this.surface;
        {
            EGL14.eglDestroySurface(display, surface);
        }
        this.surface = EGL14.EGL_NO_SURFACE;
        if (window != null) {
            if (releaseOnDestroy) {
                window.release();
            }
            window = null;
        }
    }
}
