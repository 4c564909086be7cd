/*
 * Wraps one EGL window surface tied to an EglCore, whose display, config and context it reads.
 * createWindowSurface must run before makeCurrent and accepts only a Surface or a SurfaceTexture.
 * A second call throws while a surface is held. makeCurrent binds that surface and the core's
 * context to the calling thread.
 */
package app.gl.surface;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.util.Log;
import android.view.Surface;

import app.support.outline.strings.StringOutline;
import app.support.text.codec.impl.StringCodec;
import cipher.text.core.impl.StringDecoder;

/**
 * Common base class for EGL surfaces.
 */
public class EglSurface {
    static {
        StringDecoder.decode(new byte[]{}, 61);
    }
    public EglCore core;
    public EGLSurface surface = EGL14.EGL_NO_SURFACE;

    public EglSurface(EglCore core) {
        this.core = core;
    }

    public void createWindowSurface(Object object) {
        if (this.surface != EGL14.EGL_NO_SURFACE) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 243));
        }

        // Only a Surface or a SurfaceTexture can back a window surface.
        EglCore eglCore = core;
        if (!(object instanceof Surface) && !(object instanceof SurfaceTexture)) {
            StringBuilder builder = new StringBuilder();
            throw new RuntimeException(StringOutline.buildWithObject(new byte[]{}, 202, builder, object));
        }

        int[] surfaceAttribs = new int[] {
                EGL14.EGL_NONE
        };
        // Uses the config chosen in EglCore, so the core must still hold its display and config.
        EGLSurface eglSurface = EGL14.eglCreateWindowSurface(eglCore.display, eglCore.config, object,
                surfaceAttribs, 0);
        // checkError throws on an EGL error before the null test below is reached.
        eglCore.checkError(StringDecoder.decode(new byte[]{}, 151));
        if (eglSurface == null ) {
            throw new RuntimeException(StringCodec.decode(new byte[]{}, 38));
        }
        this.surface = eglSurface;
    }

    public void makeCurrent() {
        EGLDisplay display;
        EGLSurface surface;
        EGLContext context;
        boolean success;
        display = core.display;
        surface = this.surface;
        context = core.context;
        // A released core only logs here; the bind is still attempted, and a failure throws below.
        if (display == EGL14.EGL_NO_DISPLAY) {
            Log.d(StringDecoder.decode(new byte[]{}, 63), StringCodec.decode(new byte[]{}, 138));
        }
        // The same surface serves as both draw and read target.
        success = EGL14.eglMakeCurrent(display, surface, surface, context);
        if (!success) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 170));
        }
    }
}
