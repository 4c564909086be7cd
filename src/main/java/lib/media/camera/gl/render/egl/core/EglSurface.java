package lib.media.camera.gl.render.egl.core;

import android.opengl.EGL14;

import app.gl.surface.EglCore;
import app.gl.surface.SurfaceWindow;

/** The render thread's window surface (the tree's SurfaceWindow, made on a Surface or a SurfaceTexture) with its buffer swap. */
public class EglSurface extends SurfaceWindow {

    public EglSurface(EglCore core, android.view.Surface surface, boolean releaseSurface) {
        super(core, surface, releaseSurface);
    }

    public EglSurface(EglCore core, android.graphics.SurfaceTexture texture) {
        super(core, texture);
    }

    public boolean swapBuffers() {
        return EGL14.eglSwapBuffers(core.display, surface);
    }
}
