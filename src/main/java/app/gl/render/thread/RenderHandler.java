/*
 * Runs render commands on the render thread's Looper. Each message first drains the queue of
 * pending Runnables under the handler's monitor, then acts on msg.what. Message 1 builds the EGL
 * context and window surface from a SurfaceHolder, Surface or SurfaceTexture and initialises the
 * filter. Message 2 stores the view size. Message 3 releases GL resources. The RenderThread is
 * held only weakly; once it is collected, messages are dropped and queued tasks are left unrun.
 */
package app.gl.render.thread;

import android.graphics.SurfaceTexture;
import android.opengl.GLES30;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.gl.surface.EglCore;
import app.graphics.core.opengl.render.gl.egl.EglWindowSurface;
import app.text.strings.codec.table.StringLookup;
import common.support.encoding.strings.ByteStrings;

/**
 * 自定义渲染处理器的实现
 */
public class RenderHandler extends Handler {

    /**
     * Weak, so queued messages do not keep the thread object alive; handleMessage checks it on
     * every message.
     */
    public final WeakReference<RenderThread> rendererRef; // 渲染线程的弱引用
    /**
     * Drained first-in, first-out by runPendingTasks, at the start of each message and once more
     * in RenderThread.run after the loop ends.
     */
    public ArrayList<Runnable> pendingTasks = new ArrayList<>(); // 待处理任务列表

    public RenderHandler(Looper looper, RenderThread renderer) {
        super(looper);
        // 创建渲染线程的弱引用
        rendererRef = new WeakReference<>(renderer);
    }

    @Override
    public void handleMessage(Message msg) {
        // Returning here skips both the pending tasks and the message itself.
        if (rendererRef.get() == null) return; // 如果渲染线程被回收，则直接返回
        runPendingTasks(); // 执行所有待处理任务
        RenderThread renderer = rendererRef.get();
        switch (msg.what) {
            case 1: // 收到初始化请求
                Object target = msg.obj; // 获取消息对象
                // Any other obj type, null included, falls through all three tests and leaves the
                // thread with no EGL context.
                if (target instanceof SurfaceHolder) { // 如果是 SurfaceHolder 类型
                    renderer.initSurface(((SurfaceHolder) target).getSurface()); // 初始化 Surface
                } else if (target instanceof Surface) { // 如果是 Surface 类型
                    renderer.initSurface((Surface) target); // 初始化 Surface
                } else if (target instanceof SurfaceTexture) { // 如果是 SurfaceTexture 类型
                    SurfaceTexture texture = (SurfaceTexture) target;
                    Log.d(StringLookup.lookup(new byte[]{}, 226), ByteStrings.decode(new byte[]{}, 193));
                    // Repeats the setup in RenderThread.initSurface, but builds the window surface
                    // from the SurfaceTexture.
                    renderer.eglCore = new EglCore(null, 1); // 创建 EGL 核心对象
                    renderer.surfaceRenderer = new EglWindowSurface(renderer.eglCore, texture); // 基于 SurfaceTexture 创建窗口 Surface
                    // Must come before the GLES30 calls below, because GL state changes apply to
                    // the context that is current on this thread.
                    renderer.surfaceRenderer.makeCurrent();

                    GLES30.glDisable(GLES30.GL_DITHER); // 禁用抖动
                    GLES30.glClearColor(0f, 0f, 0f, 0f); // 设置清除颜色
                    GLES30.glEnable(GLES30.GL_CULL_FACE); // 启用剔除面

                    GLES30.glEnable(GLES30.GL_DEPTH_TEST); // 启用深度测试
                    renderer.filter.init(renderer.context); // 初始化自定义过滤器
                }
                break;
            case 2: // 收到大小更改请求
                int width = msg.arg1; // 获取宽度
                int height = msg.arg2; // 获取高度
                AppInitializer filter = renderer.filter;
                filter.viewWidth = width;
                filter.viewHeight = height;
                // 输入尺寸已知时才重新计算
                if (filter.inputWidth != 0 && filter.inputHeight != 0) {
                    filter.updateLayout();
                    filter.updateBuffers();
                }
                break;
            case 3: // 收到释放资源请求
                renderer.releaseResources(); // 释放资源
                break;
            // Reads the field and discards it, so message 4 has no effect apart from draining
            // pending tasks.
            case 4: // 仅读取当前窗口 Surface，不做其他处理
                EglWindowSurface currentSurface = renderer.surfaceRenderer;
                break;
        }
    }

    /**
     * 执行所有待处理任务
     */
    public void runPendingTasks() {
        // The monitor is held while the tasks run. A task that blocks keeps it locked, and tasks
        // added by a running task on this thread are run before the method returns, because the
        // loop checks the list again each time. Null entries are skipped.
        synchronized (this) {
            while (!pendingTasks.isEmpty()) { // 如果待处理任务列表不为空
                Runnable task = pendingTasks.remove(0); // 获取列表中的第一个任务并删除
                if (task == null) continue; // 如果任务为空，则继续下一个任务
                task.run(); // 执行任务
            }
        }
    }
}
