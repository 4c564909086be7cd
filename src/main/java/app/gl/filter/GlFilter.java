package app.gl.filter;

import android.content.Context;
import android.opengl.GLES20;

import java.util.ArrayDeque;

import app.render.gl.GlUtil;

/**
 * Base of the app's GL filters: a program made from a vertex and a fragment shader (none when both are
 * null: a filter that only drives its child filters), an output size, and an optional framebuffer that the
 * filter renders into. Uniform values set before the program runs are kept and applied on the GL thread.
 */
public class GlFilter {

    public final Context context;
    public final String vertexShader;
    public final String fragmentShader;

    public int program;
    public int outputWidth;
    public int outputHeight;

    public int frameBuffer;
    public int frameBufferTexture;

    private final ArrayDeque<Runnable> pending = new ArrayDeque<>();

    public GlFilter(Context context, String vertexShader, String fragmentShader) {
        this.context = context;
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
    }

    /** Compiles and links the program (on the GL thread). */
    public void initProgram() {
        if (vertexShader == null || fragmentShader == null) return;
        int vertex = GlUtil.compileShader(GLES20.GL_VERTEX_SHADER, vertexShader);
        int fragment = GlUtil.compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentShader);
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragment);
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        GLES20.glDeleteShader(vertex);
        GLES20.glDeleteShader(fragment);
        if (status[0] == 0) {
            GLES20.glDeleteProgram(program);
            program = 0;
        }
    }

    /** Makes a framebuffer of the given size with a texture to render into. */
    public void initFramebuffer(int width, int height) {
        releaseFramebuffer();
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        frameBufferTexture = ids[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, frameBufferTexture);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA,
                GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glGenFramebuffers(1, ids, 0);
        frameBuffer = ids[0];
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D,
                frameBufferTexture, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    public void releaseFramebuffer() {
        if (frameBufferTexture != 0) {
            GLES20.glDeleteTextures(1, new int[] {frameBufferTexture}, 0);
            frameBufferTexture = 0;
        }
        if (frameBuffer != 0) {
            GLES20.glDeleteFramebuffers(1, new int[] {frameBuffer}, 0);
            frameBuffer = 0;
        }
    }

    /** Called when the size the filter draws at changes. */
    public void onOutputSizeChanged(int width, int height) {
    }

    public void setOutputSize(int width, int height) {
        outputWidth = width;
        outputHeight = height;
        onOutputSizeChanged(width, height);
    }

    /** Sets a float uniform the next time the program runs. */
    protected void setFloat(final int location, final float value) {
        synchronized (pending) {
            pending.add(() -> GLES20.glUniform1f(location, value));
        }
    }

    /** Uses the program and applies the uniform values set since it last ran (on the GL thread). */
    public void useProgram() {
        GLES20.glUseProgram(program);
        synchronized (pending) {
            while (!pending.isEmpty()) pending.poll().run();
        }
    }

    public void destroy() {
        releaseFramebuffer();
        if (program != 0) {
            GLES20.glDeleteProgram(program);
            program = 0;
        }
    }
}
