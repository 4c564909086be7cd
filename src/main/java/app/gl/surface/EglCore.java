/*
 * Sets up an EGL display and rendering context on the default display, and tears them down again.
 * The constructor initializes the display, then tries a GLES3 context when flag bit 2 is set,
 * falling back to GLES2 if none was made. In both cases chooseConfig picks an 8-bit RGBA config,
 * with optional recordable support. The chosen config and context stay in public fields that
 * surfaces read when they are created and made current. release resets all three fields, and
 * finalize calls it if the display is still held.
 */
package app.gl.surface;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.util.Log;

import app.support.outline.strings.StringOutline;
import app.support.text.codec.impl.StringCodec;
import cipher.text.core.impl.StringDecoder;

/**
 * Core EGL state (display, context, config).
 * <p>
 * This class is not thread-safe.
 */
public final class EglCore {
    static {
        StringCodec.decode(new byte[]{}, 110);
    }

    public EGLDisplay display = EGL14.EGL_NO_DISPLAY;
    public EGLContext context = EGL14.EGL_NO_CONTEXT;
    public EGLConfig config = null;

    /**
     * Prepares EGL display and context.
     *
     * @param sharedContext  The context to share, or null if sharing is not desired.
     * @param flags Configuration bit flags: 1 for a recordable config, 2 to try GLES3.
     */
    public EglCore(EGLContext sharedContext, int flags) {
        if (display != EGL14.EGL_NO_DISPLAY) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 244));
        }

        // EGL_NO_CONTEXT is the EGL value meaning no sharing, so a null argument is mapped to it.
        if (sharedContext == null)
        {
            sharedContext = EGL14.EGL_NO_CONTEXT;
        }
        display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        if (display == EGL14.EGL_NO_DISPLAY) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 29));
        }
        // One array receives both results: the major version at index 0 and the minor version at
        // index 1.
        int[] version = new int[2];
        if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
            display = null;
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 181));
        }

        // Try to get a GLES3 context, if requested.
        if ((flags & 2) != 0) {
            EGLConfig config = chooseConfig(flags, 3);
            if (config != null) {
                int[] attrib3_list = {
                    EGL14.EGL_CONTEXT_CLIENT_VERSION, 3,
                    EGL14.EGL_NONE
                };
                EGLContext context = EGL14.eglCreateContext(display, config, sharedContext, attrib3_list, 0);
                // A failed GLES3 create is not fatal: reading the error clears it, and the context
                // field stays EGL_NO_CONTEXT, so the GLES2 path below runs.
                int error = EGL14.eglGetError();
                if (error == EGL14.EGL_SUCCESS) {
                    this.config = config;
                    this.context = context;
                }
            }
        }

        // Try to get a GLES2 context, if we didn't get GLES3.
        if (context == EGL14.EGL_NO_CONTEXT) {
            // Reached when bit 2 was clear or any GLES3 step failed; here a missing config is
            // fatal.
            EGLConfig config = chooseConfig(flags, 2);
            if (config == null) {
                throw new RuntimeException(StringCodec.decode(new byte[]{}, 12));
            }
            int[] attrib2_list = {
                EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
                EGL14.EGL_NONE
            };
            EGLContext context = EGL14.eglCreateContext(display, config, sharedContext, attrib2_list, 0);
            // Throws if the GLES2 context could not be created, so the fields are set only on
            // success.
            checkError(StringDecoder.decode(new byte[]{}, 159));
            this.config = config;
            this.context = context;
        }

        // Logs the client version EGL actually granted, for example 3 when the GLES3 path
        // succeeded.
        int[] values = new int[1];
        EGL14.eglQueryContext(display, context, EGL14.EGL_CONTEXT_CLIENT_VERSION, values, 0);
        Log.d(StringCodec.decode(new byte[]{}, 248), StringCodec.decode(new byte[]{}, 113) + values[0]);
    }

    @Override
    public void finalize() throws Throwable {
        try {
            if (display != EGL14.EGL_NO_DISPLAY) {
                Log.w(StringDecoder.decode(new byte[]{}, 197), StringCodec.decode(new byte[]{}, 234));
                release();
            }
        } finally {
            super.finalize();
        }
    }

    /**
     * Reads and clears the pending EGL error and throws on anything but EGL_SUCCESS, with the hex
     * code appended; for example, 0x3003 appears as 3003.
     */
    public final void checkError(String custom) {
        int error;
        if ((error = EGL14.eglGetError()) != EGL14.EGL_SUCCESS) {
            throw new RuntimeException(StringOutline.builderOf(custom)
                    .append(StringDecoder.decode(new byte[]{}, 233)).append(Integer.toHexString(error))
                    .toString());
        }
    }

    /**
     * Finds a suitable EGLConfig.
     *
     * @param flags Bit flags from constructor.
     * @param version Must be 2 or 3.
     */
    public final EGLConfig chooseConfig(int flags, int version) {
        // The ES2 bit is always set, and version 3 adds the ES3 bit, so the config supports both.
        int renderableType = EGL14.EGL_OPENGL_ES2_BIT;
        if (version >= 3) {
            renderableType |= EGLExt.EGL_OPENGL_ES3_BIT_KHR;
        }

        int[] attribList = {
                EGL14.EGL_RED_SIZE, 8,
                EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, renderableType,
                EGL14.EGL_NONE, 0,      // placeholder for recordable [@-3]
                EGL14.EGL_NONE
        };
        // Bit 1 overwrites the EGL_NONE, 0 pair at length-3 and length-2 with
        // EGL_RECORDABLE_ANDROID, 1, and the final EGL_NONE still ends the list. Without the bit,
        // the first EGL_NONE ends the list there.
        if ((flags & 1) != 0) {
            attribList[attribList.length - 3] = EGLExt.EGL_RECORDABLE_ANDROID;
            attribList[attribList.length - 2] = 1;
        }
        // Asks for at most one config, the first match.
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        // Returns null on a failed call. A successful call with zero matches leaves configs[0]
        // null, and that null is returned too.
        if (!EGL14.eglChooseConfig(display, attribList, 0, configs, 0, configs.length,
                numConfigs, 0)) {
            String tag = StringDecoder.decode(new byte[]{}, 45);
            StringBuilder builder = new StringBuilder();
            StringOutline.appendWithInt(new byte[]{}, 156, builder, version);
            Log.w(tag, builder.append(StringDecoder.decode(new byte[]{}, 246)).toString());
            return null;
        }
        return configs[0];
    }

    /**
     * Discards all resources held by this class, notably the EGL context.
     */
    public void release() {
        // Detaches the context from this thread before destroying it and terminating the display;
        // skipped when no display is held.
        if (display != EGL14.EGL_NO_DISPLAY) {
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE,
                    EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroyContext(display, context);
            EGL14.eglReleaseThread();
            EGL14.eglTerminate(display);
        }

        // The fields are reset even when no display was held, so a second call skips the EGL
        // calls.
        display = EGL14.EGL_NO_DISPLAY;
        context = EGL14.EGL_NO_CONTEXT;
        config = null;
    }

    /** The GLES version of the context (2 or 3). */
    public int getGlVersion() {
        // Queries the client version of the held context, for example 2 after the GLES2 fallback.
        int[] values = new int[1];
        EGL14.eglQueryContext(display, context, EGL14.EGL_CONTEXT_CLIENT_VERSION, values, 0);
        return values[0];
    }
}
