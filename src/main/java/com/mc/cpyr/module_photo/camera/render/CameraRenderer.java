/*
 * Runs a dedicated looper thread that owns an EGL context, draws each camera frame from a
 * SurfaceTexture through a filter onto an output surface, and can grab a single frame as a Bitmap
 * on request. Callers start the thread with startThread, then reach it through a RenderHandler
 * built on its looper, either by numbered messages or by posted runnables. A new SurfaceTexture is
 * kept as a weak reference plus a pending-attach flag, and the next drawFrame attaches it to a
 * fresh GL texture. A capture request is a flag in the shared RenderState, guarded by frameLock,
 * that drawFrame consumes after swapping buffers before handing the result to the state's
 * BitmapSink. Once the looper quits, run tears down the handler, the GL objects and the EGL
 * context.
 */
package com.mc.cpyr.module_photo.camera.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.GLES30;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.util.Log;
import android.view.Surface;

import java.lang.ref.WeakReference;

import lib.media.camera.gl.render.pipeline.NumberUtils;
import lib.media.camera.gl.render.pipeline.FrameCapture;
import lib.media.camera.gl.render.pipeline.RenderHandler;
import lib.media.camera.gl.render.egl.core.EglSurface;
import app.gl.surface.EglCore;
import lib.media.camera.gl.render.RenderState;
import lib.media.camera.gl.render.BitmapSink;
import lib.media.camera.gl.utils.GlUtils;
import lib.support.text.codec.strings.StringDecoder;
import lib.support.text.codec.strings.ByteStringDecoder;

/**
 * 渲染线程（当前设计：仅负责预览）
 * 按需在 GL 线程采集单帧并回传为 Bitmap（由 FrameCapture 实现）
 */
public class CameraRenderer extends Thread {

    /**
     * Created lazily by getRenderHandler on this thread's looper; the message codes 1 to 4 sent
     * below are interpreted by it.
     */
    public RenderHandler renderHandler;
    public EglCore eglCore;
    public EglSurface eglSurface;
    public Looper looper;

    public RenderState renderState;
    public WeakReference<SurfaceTexture> surfaceTextureRef;
    /**
     * -1 means no camera texture is attached; drawFrame stops before filtering while it holds this
     * value, and any old ID is deleted before it is replaced or reset.
     */
    public int glTextureId = -1;
    /**
     * Refilled by updateTexture on every frame and passed to the filter together with the texture.
     */
    public final float[] transformMatrix = new float[16];

    /**
     * Volatile because setTextureRef may run on any thread while the GL thread reads it.
     */
    public volatile boolean pendingTextureAttach = false; // 是否需要 attach 到 GL（切换 SurfaceTexture 时设 true）
    public final NumberUtils cameraFilter;
    public Context context;
    public volatile boolean started;

    // ==== Snapshot：按需采集单帧 ====
    public final Object frameLock = new Object();
    /**
     * Filter output for the latest frame; this is the texture a capture reads.
     */
    public int frameTextureId;
    // 单帧采集（GL线程）
    public FrameCapture frameCapture;

    /**
     * Applied inside run, before the loop starts.
     */
    public int threadPriority = Process.THREAD_PRIORITY_DISPLAY;

    static {
        StringDecoder.decode(new byte[]{}, 207);
    }

    public CameraRenderer(Context context) {
        super(StringDecoder.decode(new byte[]{}, 182));
        this.context = context;
        // A shared singleton, so the capture flag and bitmap sink are seen by any other code that
        // holds the same state.
        this.renderState = RenderState.getInstance();
        cameraFilter = new NumberUtils();
        this.started = false;
    }

    /**
     * 必须在gl线程调用的surface
     */
    public void initWithSurface(Surface surface) {
        // With no context, no EGL is created, and drawFrame then returns early because eglSurface
        // stays null.
        if (context == null) return;
        Log.d(StringDecoder.decode(new byte[]{}, 111), StringDecoder.decode(new byte[]{}, 240));
        // 1. 创建 EGL 环境
        eglCore = new EglCore(null, 1);
        eglSurface = new EglSurface(eglCore, surface, false);

        // 2. 切换到渲染运行的线程中
        eglSurface.makeCurrent();

        // 3. 初始化 OpenGL 状态
        GLES30.glDisable(GLES30.GL_DITHER);
        GLES30.glClearColor(0f, 0f, 0f, 0f);
        GLES30.glEnable(GLES30.GL_CULL_FACE);
        GLES30.glEnable(GLES30.GL_DEPTH_TEST);
        // Initialised after makeCurrent so the filter's GL objects are created in this context.
        cameraFilter.init(context);

    }

    public void initWithTexture(SurfaceTexture texture) {
        Log.d(ByteStringDecoder.decode(new byte[]{}, 209), StringDecoder.decode(new byte[]{}, 234));

        // 1. 创建 EGL 环境
        eglCore = new EglCore(null, 1);
        eglSurface = new EglSurface(eglCore, texture);

        // 2. 切换到渲染运行的线程中
        eglSurface.makeCurrent();

        // 3. 初始化 OpenGL 状态
        GLES30.glDisable(GLES30.GL_DITHER);
        GLES30.glClearColor(0f, 0f, 0f, 0f);
        GLES30.glEnable(GLES30.GL_CULL_FACE);
        GLES30.glEnable(GLES30.GL_DEPTH_TEST);

        cameraFilter.init(context);

    }

    public void setTextureAsync(final SurfaceTexture texture) {
        postToRenderThread(() -> storeTexture(texture));
    }

    private void storeTexture(SurfaceTexture texture) {
        setTextureRef(texture);
    }

    public final void setTextureRef(SurfaceTexture texture) {
        // synchronized 是线程同步的时候使用，防止多线程同时操作这个对象
        synchronized (this) {
            // A weak reference does not keep the SurfaceTexture alive; once it is collected,
            // drawFrame skips frames.
            surfaceTextureRef = new WeakReference<>(texture); // 只存弱引用
            // Set under the same lock as the reference, so drawFrame never sees a new texture
            // without the attach flag.
            pendingTextureAttach = true;
        }
    }

    public void clearTextureRef() {
        if (surfaceTextureRef != null)
            surfaceTextureRef.clear();
    }

    /**
     * 发起一次帧采集请求，用于拍照或截图操作。
     * 会在下一帧渲染时采集一次，并将结果回传为 Bitmap。
     */
    public void captureNextFrame() {
        // Written under frameLock because drawFrame checks and clears the flag under that lock, so
        // a request cannot be lost between the check and the reset.
        synchronized (frameLock) {
            renderState.captureRequested = true;
        }
        sendDrawMessage(); // 确保立即触发一帧渲染
    }

    public void drawFrame() {
        // Nothing is drawn until EGL exists and a live SurfaceTexture is stored.
        if (eglSurface == null || surfaceTextureRef == null || surfaceTextureRef.get() == null)
            return;
        // --- 1) 准备 ---
        eglSurface.makeCurrent();
        // 直接在GL使用 SurfaceTexture 需要与camera同步，否则多线程报错
        synchronized (this) {
            // Locking on this matches setTextureRef, so the reference and the attach flag cannot
            // change in the middle of an update.
            SurfaceTexture surfaceTexture = surfaceTextureRef.get();
            updateTexture(surfaceTexture);
            surfaceTexture.getTimestamp();
        }
        if (glTextureId == -1) return;// 尚未绑定相机纹理
        // --- 2) 滤镜处理 ---
        frameTextureId = cameraFilter.onDrawFrame(glTextureId, transformMatrix);

        // --- 3) 交换缓冲，显示当前帧 ---
        eglSurface.swapBuffers();

        // --- 4) 单次采集路径 ---
        synchronized (frameLock) {
            if (renderState.captureRequested) {
                if (frameCapture == null) {
                    // Created on the first capture using the filter's current size; later size
                    // changes reach it through setSize.
                    frameCapture = new FrameCapture(eglCore.getGlVersion(), b -> deliverBitmap(b));
                    frameCapture.setSize(cameraFilter.getWidth(), cameraFilter.getHeight());
                }
                if (frameCapture != null)
                    frameCapture.capture(frameTextureId);
                // Cleared after one capture, so several requests made before the same frame yield
                // a single bitmap.
                renderState.captureRequested = false;
            }
        }
    }

    private void deliverBitmap(Bitmap bmp) {
        // The sink is read at delivery time; with no sink set, the bitmap is dropped.
        BitmapSink sink = renderState.bitmapSink;
        if (sink != null) sink.onBitmap(bmp);
    }

    public void requestRefresh() {
        Handler handler = getRenderHandler();
        handler.sendMessage(handler.obtainMessage(3));
    }

    public final void updateTexture(SurfaceTexture surfaceTexture) {
        if (pendingTextureAttach) {
            // On a new SurfaceTexture, the old texture is deleted and a new ID is generated and
            // attached once.
            if (glTextureId != -1) GlUtils.deleteTexture(glTextureId);
            glTextureId = GlUtils.createTextureId();
            surfaceTexture.attachToGLContext(glTextureId);
            pendingTextureAttach = false;
        }
        // Latches the newest camera image into the attached texture, which must happen on the
        // thread where that context is current.
        surfaceTexture.updateTexImage();
        surfaceTexture.getTransformMatrix(transformMatrix);
    }

    /**
     * 设置宽高
     */
    public void setSize(int width, int height) {
        // The filter and the capture are resized together, so captured bitmaps match the drawn
        // size.
        cameraFilter.setSize(width, height);
        // FrameCapture 一起改尺寸
        if (frameCapture != null) frameCapture.setSize(width, height);
    }

    /**
     * 重置宽高
     */
    public void sendSize(final int width, final int height) {
        Log.d(ByteStringDecoder.decode(new byte[]{}, 100),
                StringDecoder.decode(new byte[]{}, 37) + width
                        + ByteStringDecoder.decode(new byte[]{}, 52) + height);
        Handler handler = getRenderHandler();
        // Width and height travel as the message's arg1 and arg2.
        handler.sendMessage(handler.obtainMessage(2, width, height));
    }

    /**
     * 滤镜带来的视图宽高
     */
    public void updateFilterSize(int width, int height) {
        cameraFilter.setViewSize(width, height);
    }

    /**
     * 设置绘制请求
     */
    public void sendDrawMessage() {
        Handler handler = getRenderHandler();
        handler.sendEmptyMessage(4);
    }

    public void sendNewTexture(SurfaceTexture texture) {
        Handler handler = getRenderHandler();
        // The SurfaceTexture travels as the message's obj.
        handler.sendMessage(handler.obtainMessage(1, texture));
    }

    public void release() {
        synchronized (this) {
            // quitSafely still lets messages that are already due run; the actual cleanup happens
            // in run after Looper.loop returns.
            quitLooper();
        }
    }

    public void postToRenderThread(Runnable runnable) {
        RenderHandler handler = getRenderHandler();
        handler.postRunnable(runnable);
    }

    /**
     * Returns false when the thread is not alive, since there is then no looper to quit.
     */
    public final boolean quitLooper() {
        Looper waitForLooper = waitForLooper();
        if (waitForLooper != null) {
            waitForLooper.quitSafely();
            return true;
        }
        return false;
    }

    public void startThread() {
        // 异步调用，可能会重复调用，添加同步锁
        synchronized (this) {
            // The flag prevents a second Thread.start, which would throw.
            if (!started) {
                start();
                started = true;
            }
        }
    }

    @Override
    public void run() {
        Looper.prepare();
        // Same monitor that waitForLooper waits on, so notifyAll wakes callers blocked there.
        synchronized (CameraRenderer.this) {
            looper = Looper.myLooper();
            //用于通知其他线程（通常是通过调用 wait() 等待锁的线程）继续执行。
            notifyAll();
        }
        Process.setThreadPriority(threadPriority);
        Looper.loop();
        // After the loop ends, the handler is released and its queue cleared before the GL objects
        // are freed.
        getRenderHandler().release();
        getRenderHandler().removeCallbacksAndMessages(null);
        releaseResources();
        started = false;
        Log.d(StringDecoder.decode(new byte[]{}, 127), StringDecoder.decode(new byte[]{}, 102));
    }

    public void releaseResources() {
        Log.d(StringDecoder.decode(new byte[]{}, 33), StringDecoder.decode(new byte[]{}, 253));
        if (frameCapture != null) {
            frameCapture.release();
            frameCapture = null;
        }
        if (eglSurface != null) {
            // Made current so the deletions below act on this thread's context.
            eglSurface.makeCurrent();
        }
        if (glTextureId != -1) {
            GlUtils.deleteTexture(glTextureId);
            glTextureId = -1;
        }
        // The filter is released while the context still exists, ahead of the surface and the
        // core.
        cameraFilter.release();
        if (surfaceTextureRef != null)
            surfaceTextureRef.clear();
        if (eglSurface != null) {
            eglSurface.release();
            eglSurface = null;
        }
        if (eglCore != null) {
            eglCore.release();
            eglCore = null;
        }
    }

    public RenderHandler getRenderHandler() {
        if (renderHandler == null) {
            // Blocks in waitForLooper until run has created the looper.
            renderHandler = new RenderHandler(waitForLooper(), this);
        }
        return renderHandler;
    }

    public final Looper waitForLooper() {
        // Returns null at once when the thread was never started or has finished.
        if (!this.isAlive()) return null;
        synchronized (CameraRenderer.this) {
            // The loop re-checks after each wakeup and ignores interrupts, so it only exits with a
            // looper or once the thread dies.
            while (isAlive() && looper == null) {
                try {
                    // 等待 run() 中创建 Looper 后通过 notifyAll() 唤醒
                    wait();
                } catch (InterruptedException ignored) {

                }
            }
            return looper;
        }
    }
}
