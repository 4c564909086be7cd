/*
 * Wraps CameraX: it builds a preview and an image-analysis use case for the chosen lens at a fixed
 * target resolution, binds them to the lifecycle owner, and tracks a front/back flag and a
 * two-value flash state. Because preview and imageAnalysis are lateinit and only assigned in
 * bindUseCases, rebind must run before splashOnce, switchCamera or any torch call. switchCamera
 * turns the torch off, unbinds, flips the lens flag and rebinds. tryAcquireFlash toggles
 * flashState, which splashOnce reads to pulse the torch.
 */
package app.camera.core

import android.annotation.SuppressLint
import android.util.Size
import androidx.camera.core.CameraX
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageAnalysisConfig
import androidx.camera.core.Preview
import androidx.camera.core.PreviewConfig
import androidx.camera.core.UseCase
import androidx.lifecycle.LifecycleOwner
import app.animation.ToastHelper
import app.camera.image.LoggerHolder
import app.util.strings.StringDecoder
import java.util.concurrent.Executor
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

class CameraXController(
    lifecycleOwner: LifecycleOwner,
    executor: Executor
) : CameraControl {
    /** 分析器 */
    private var analyzer: FrameAnalyzer? = null
    /** 全局帧分发器 */
    private var frameSink: FrameSink? = null
    /** 状态变化监听 */
    private var stateListener: ActionClickListener? = null
    /** 闪光灯开启状态值 */
    private val flashOn = 1
    /**
     * The preview sizes below are the target resolution passed to both use case configs.
     */
    private val defaultWidth = 720
    private val defaultHeight = 1280
    private var previewWidth = 720

    /**
     * 画面大小
     */
    private var previewHeight = 1280
    /** 相机配置 */
    private lateinit var preview: Preview
    private lateinit var imageAnalysis: ImageAnalysis
    /**
     * Set to 90 and not reassigned in this class, so displayWidth and displayHeight always take
     * the swapped branch.
     */
    private var rotationDegrees = 90
    /** 是否开启前置摄像头 */
    override var useFrontCamera: Boolean = true
    /** 闪光灯状态 */
    override var flashState: Int = 0
    private lateinit var lifecycleOwner: LifecycleOwner

    init {
        LoggerHolder.getInstance().log(o0O0OoOo.oOO0oo0O(byteArrayOf(), 239))
        this.lifecycleOwner = lifecycleOwner
        useFrontCamera = true
        rotationDegrees = 90
    }

    @SuppressLint("RestrictedApi")
    override fun unbindCamera() {
        CameraX.getCameraWithLensFacing(if (useFrontCamera) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK)
        // unbindAll releases every bound use case, whichever lens is active.
        CameraX.unbindAll()
    }

    override val orientation: Int
        get() = rotationDegrees
    /** 显示宽度 */
    override val displayWidth: Int
        get() =
            if (rotationDegrees == 90 || rotationDegrees == 270) {
                previewHeight
            } else previewWidth
    /** 显示高度 */
    override val displayHeight: Int
        get() =
            if (rotationDegrees == 90 || rotationDegrees == 270) {
                previewWidth
            } else previewHeight

    fun bindUseCases() {
        // Resetting to 0 means each new binding starts with flash off, matching the
        // enableTorch(false) call in rebind.
        flashState = 0
        val builder = PreviewConfig.Builder().apply {
            setLensFacing(if (useFrontCamera) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK)
            setTargetResolution(Size(previewWidth, previewHeight))
        }.build()

        preview = Preview(builder)
        preview.setOnPreviewOutputUpdateListener {
        }
        val config = ImageAnalysisConfig.Builder().apply {
            setLensFacing(if (useFrontCamera) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK)
            setTargetResolution(Size(previewWidth, previewHeight))
            // ACQUIRE_LATEST_IMAGE drops older frames, so analysis only sees the newest one.
            setImageReaderMode(ImageAnalysis.ImageReaderMode.ACQUIRE_LATEST_IMAGE)
        }.build()

        imageAnalysis = ImageAnalysis(config)
    }

    /**
     * 配置相关
     */
    fun setAnalyzer(analyzer: FrameAnalyzer) {
        this.analyzer = analyzer
    }

    override fun setFrameSink(frameSink: FrameSink) {
        this.frameSink = frameSink
    }

    override fun rebind() {
        // Unbinding first keeps the old use cases from staying bound to the same lifecycle
        // alongside the new ones.
        CameraX.unbindAll()
        bindUseCases()
        val useCases = arrayOf<UseCase>(preview, imageAnalysis)
        CameraX.bindToLifecycle(lifecycleOwner, *useCases)
        preview.enableTorch(false)
    }

    override fun splashOnce() {
        LoggerHolder.getInstance().log(
            StringDecoder.decode(byteArrayOf(), 152) + useFrontCamera + StringDecoder.decode(byteArrayOf(), 199) + flashState
        )
        // The torch only pulses on the back camera with flashState 1.
        if (!useFrontCamera && flashState == flashOn) {
            // 拍摄瞬间闪得快
            preview.enableTorch(true)
            // The coroutine turns the torch off again after 500 ms.
            MainScope().launch {
                delay(500L)
                preview.enableTorch(false)
            }
        }
    }

    override fun switchCamera() {
        // The current preview is still bound here, so the torch is cleared before it is released.
        preview.enableTorch(false)
        unbindCamera()
        // 切换摄像头时重新绑定摄像头
        useFrontCamera = !useFrontCamera
        rebind()
    }

    override fun setStateListener(listener: ActionClickListener) {
        this.stateListener = listener
    }

    /**
     * On the front camera it shows a toast and returns false; flashState 0 becomes 1 and returns
     * true; 1 becomes 0 and returns false.
     */
    override fun tryAcquireFlash(): Boolean {
        if (useFrontCamera) {
            ToastHelper.showToast(o0O0OoOo.oOO0oo0O(byteArrayOf(), 106))
            return false
        }
        if (flashState == 0) {
            flashState = flashOn
            return true
        } else {
            if (flashState == flashOn) {
                flashState = 0
            }
        }
        return false
    }
}
