/*
 * Runs a Looper on a thread that owns the EGL context, the window surface and an AppInitializer
 * filter. run prepares the looper, publishes it under this object's monitor and wakes any waiters,
 * sets the thread priority, then loops until the looper quits. After that it drains pending tasks,
 * drops queued messages, releases GL resources and clears running. Callers on other threads get
 * the handler through getHandler, which blocks in waitForLooper. The thread must therefore be
 * started first, because waitForLooper returns null for a thread that is not alive. setSize posts
 * message 2, and RenderHandler calls initSurface and releaseResources on this thread.
 */
package app.gl.render.thread;

import android.content.Context;
import android.opengl.GLES30;
import android.os.Looper;
import android.os.Process;
import android.util.Log;
import android.view.Surface;

import app.camera.core.RenderState;
import app.gl.surface.EglCore;
import app.graphics.core.opengl.render.gl.egl.EglWindowSurface;
import app.render.gl.GlUtil;
import app.text.format.bytes.ByteDecoder;
import app.text.strings.codec.table.StringLookup;
import common.support.encoding.strings.ByteStrings;

/**
 * 自定义渲染线程的实现
 */
public class RenderThread extends Thread {

    static {
        ByteStrings.decode(new byte[]{}, 109);
    }

    /**
     * Volatile, so the write at the end of run is seen by other threads without locking.
     */
    public volatile boolean running; // 运行标志

    public Context context; // 上下文
    /**
     * Read only once in run, after the looper is published; a change made after that point has no
     * effect.
     */
    public int priority = Process.THREAD_PRIORITY_DISPLAY; // 线程优先级
    public RenderState threadMode; // 渲染模式
    /**
     * Created here, before any GL context exists; its GL setup happens later in init, on the
     * render thread.
     */
    public final AppInitializer filter; // 自定义过滤器

    public Looper looper; // 循环器
    public RenderHandler handler; // 渲染处理器
    public final Object lock = new Object(); // 共享锁对象

    public final float[] matrix = new float[16]; // 矩阵数组
    public EglCore eglCore; // EGL 核心对象
    public EglWindowSurface surfaceRenderer; // 窗口 Surface
    /**
     * -1 marks that no texture is held; releaseResources deletes the texture only when the ID
     * differs from -1, then resets it.
     */
    public int textureId = -1; // 纹理 ID

    public RenderThread(Context context) {
        super(StringLookup.lookup(new byte[]{}, 129)); // 调用父类构造函数并设置线程名称
        this.context = context;
        threadMode = RenderState.DEFAULT;
        // 初始化自定义过滤器
        filter = new AppInitializer();
        running = false;
    }

    /**
     * The handler is bound to this thread's looper, so its messages run on the render thread
     * whatever thread calls here.
     */
    public RenderHandler getHandler() {
        // 如果处理器为空，则初始化
        if (handler == null) handler = new RenderHandler(waitForLooper(), this);
        return handler;
    }

    /**
     * Returns null if the thread has not started or has already ended. Interrupts are swallowed
     * and the wait resumes. Because a terminating Thread calls notifyAll on itself, a thread that
     * dies before publishing its looper also wakes the waiter, and the isAlive test then ends the
     * loop.
     */
    public final Looper waitForLooper() {
        if (!isAlive()) return null;
        synchronized (this) {
            while (isAlive() && looper == null) {
                try {
                    wait(); // 等待渲染线程初始化循环器
                } catch (InterruptedException ignored) {
                }
            }
        }
        return looper;
    }

    public void releaseResources() {
        Log.d(StringLookup.lookup(new byte[]{}, 5), ByteStrings.decode(new byte[]{}, 103)); // 释放资源并记录调试信息
        // The surface is made current first, so the texture delete and filter.destroy act on this
        // context.
        if (surfaceRenderer != null) surfaceRenderer.makeCurrent(); // 使 Surface 成为当前上下文
        if (textureId != -1) {
            float[] defaultMatrix = GlUtil.DEFAULT_MATRIX;
            GLES30.glDeleteTextures(1, new int[]{textureId}, 0); // 删除纹理
            textureId = -1; // 将纹理 ID 设置为默认值
        }
        // The filter is destroyed while the context is still current, then cleared.
        filter.destroy(); // 销毁自定义过滤器
        filter.clear(); // 清理自定义过滤器
        // The window surface is released before eglCore because it was created from that core.
        if (surfaceRenderer != null) {
            surfaceRenderer.release(); // 释放窗口 Surface
            surfaceRenderer = null;
        }
        if (eglCore != null) {
            eglCore.release(); // 释放 EGL 核心对象
            eglCore = null;
        }
    }

    /**
     * Callable from any thread; only logs and posts message 2 with the width in arg1 and the
     * height in arg2, which the handler applies on the render thread.
     */
    public void setSize(int width, int height) {
        String tag = ByteStrings.decode(new byte[]{}, 87);
        StringBuilder builder = new StringBuilder();
        ByteDecoder.appendDecoded(new byte[]{}, 114, builder, width);
        Log.d(tag, builder.append(StringLookup.lookup(new byte[]{}, 1)).append(height).toString()); // 记录视图宽度和高度的值
        RenderHandler handler = getHandler(); // 获取渲染处理器
        // 发送尺寸变更消息
        handler.sendMessage(handler.obtainMessage(2, width, height));
    }

    public void initSurface(Surface surface) {
        // With no context, no EGL state is created and the filter stays uninitialised.
        if (context == null) return; // 如果上下文为空，则直接返回
        Log.d(StringLookup.lookup(new byte[]{}, 192), StringLookup.lookup(new byte[]{}, 69)); // 初始化Surface并记录调试信息

        eglCore = new EglCore(null, 1); // 创建 EGL 核心对象
        surfaceRenderer = new EglWindowSurface(eglCore, surface, false); // 给EGL上下文设置 Surface
        // Must come before the GL calls below, which apply to the current context.
        surfaceRenderer.makeCurrent();

        GLES30.glDisable(GLES30.GL_DITHER); // 禁用抖动
        GLES30.glClearColor(0f, 0f, 0f, 0f); // 设置清除颜色
        GLES30.glEnable(GLES30.GL_CULL_FACE); // 启用剔除面

        GLES30.glEnable(GLES30.GL_DEPTH_TEST); // 启用深度测试
        // Runs only after the context is current, because the filter's GL setup needs it.
        filter.init(context); // 初始化自定义过滤器
    }

    @Override
    public void run() {
        // Looper.prepare must come before myLooper, which returns null on a thread without a
        // prepared looper.
        Looper.prepare(); // 准备循环器
        synchronized (this) {
            looper = Looper.myLooper(); // 获取当前线程的循环器
            // Wakes callers blocked in waitForLooper.
            notifyAll(); // 唤醒所有等待的线程
        }
        Process.setThreadPriority(priority); // 设置线程优先级
        // Blocks until the looper quits; the code below runs only after that.
        Looper.loop(); // 执行消息循环

        // 循环器退出后执行清理
        getHandler().runPendingTasks(); // 执行所有待处理任务
        // 移除所有回调和消息
        getHandler().removeCallbacksAndMessages(null);

        // Runs on the thread that owns the EGL context, where the GL deletes must happen.
        releaseResources();
        running = false;
        Log.d(StringLookup.lookup(new byte[]{}, 10), ByteStrings.decode(new byte[]{}, 83)); // 记录调试信息
    }
}
