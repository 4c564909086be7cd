package lib.media.camera.gl.render.egl.core;

import android.opengl.EGL14;

import app.gl.surface.EglCore;

/** A window surface of the render thread: made on a Surface or a SurfaceTexture, swapped and released. */
public class EglSurface extends app.gl.surface.EglSurface {
    private final Object window;
    private final boolean releaseWindow;

    public EglSurface(EglCore core, android.view.Surface surface, boolean releaseSurface) {
        super(core);
        createWindowSurface(surface);
        this.window = surface;
        this.releaseWindow = releaseSurface;
    }

    public EglSurface(EglCore core, android.graphics.SurfaceTexture texture) {
        super(core);
        createWindowSurface(texture);
        this.window = texture;
        this.releaseWindow = false;
    }

    public boolean swapBuffers() {
        return EGL14.eglSwapBuffers(core.display, surface);
    }

    public void release() {
        if (surface != EGL14.EGL_NO_SURFACE) {
            EGL14.eglDestroySurface(core.display, surface);
            surface = EGL14.EGL_NO_SURFACE;
        }
        if (releaseWindow && window instanceof android.view.Surface) {
            ((android.view.Surface) window).release();
        }
    }
}
