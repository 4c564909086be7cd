package app.feature.photo.camera.core

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.view.Surface
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.LifecycleOwner
import app.camera.image.LoggerHolder
import app.util.context.AppContexts
import java.util.concurrent.Executor

/**
 * [CameraController] over CameraX: binds a preview and an image capture to [lifecycleOwner]. The preview goes
 * to a detached SurfaceTexture that the page's render thread attaches to its GL context ([PreviewListener]),
 * each new frame is announced ([FrameListener]), and a taken picture comes back upright as a bitmap
 * ([CaptureListener]). Callbacks run on [executor].
 */
class DefaultCameraController(
    private val lifecycleOwner: LifecycleOwner,
    private val executor: Executor
) : CameraController {

    private var previewListener: PreviewListener? = null
    private var frameListener: FrameListener? = null
    private var captureListener: CaptureListener? = null

    private var active = false
    private var useFrontCamera = true
    private var flash = 0
    private var width = 720
    private var height = 1280
    private var provider: ProcessCameraProvider? = null
    private var camera: Camera? = null
    private var imageCapture: ImageCapture? = null

    override val orientation: Int
        get() = camera?.cameraInfo?.sensorRotationDegrees ?: 90

    override fun setActive(active: Boolean) {
        this.active = active
    }

    override fun previewWidth(): Int = width

    override fun previewHeight(): Int = height

    override fun startPreview() {
        if (!active) return
        val future = ProcessCameraProvider.getInstance(AppContexts.getAppContext())
        future.addListener({
            val cameraProvider = try {
                future.get()
            } catch (e: Exception) {
                LoggerHolder.getInstance().log(e.toString())
                return@addListener
            }
            provider = cameraProvider
            bind(cameraProvider)
        }, executor)
    }

    private fun bind(cameraProvider: ProcessCameraProvider) {
        cameraProvider.unbindAll()
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(executor) { request ->
            width = request.resolution.width
            height = request.resolution.height
            val texture = SurfaceTexture(false)
            texture.setDefaultBufferSize(width, height)
            texture.setOnFrameAvailableListener { frameListener?.onFrameAvailable(it) }
            val surface = Surface(texture)
            request.provideSurface(surface, executor) {
                surface.release()
                texture.release()
            }
            previewListener?.onTextureUpdated(texture)
        }
        val capture = ImageCapture.Builder()
            .setFlashMode(if (flash == 1) ImageCapture.FLASH_MODE_ON else ImageCapture.FLASH_MODE_OFF)
            .build()
        imageCapture = capture
        val selector = if (useFrontCamera) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
        camera = try {
            cameraProvider.bindToLifecycle(lifecycleOwner, selector, preview, capture)
        } catch (e: Exception) {
            LoggerHolder.getInstance().log(e.toString())
            null
        }
    }

    override fun stopPreview() {
        provider?.unbindAll()
        camera = null
        imageCapture = null
    }

    override fun flashMode(): Int = flash

    override fun toggleFlash(): Boolean {
        // the front camera has no flash unit
        if (useFrontCamera) return false
        flash = if (flash == 1) 0 else 1
        imageCapture?.flashMode = if (flash == 1) ImageCapture.FLASH_MODE_ON else ImageCapture.FLASH_MODE_OFF
        return flash == 1
    }

    override fun switchCamera() {
        useFrontCamera = !useFrontCamera
        if (useFrontCamera) flash = 0
        provider?.let { if (active) bind(it) }
    }

    override fun captureState(): String =
        "front=$useFrontCamera flash=$flash bound=${camera != null}"

    override fun takePicture() {
        val capture = imageCapture ?: return
        capture.takePicture(executor, object : ImageCapture.OnImageCapturedCallback() {
            override fun onCaptureSuccess(image: ImageProxy) {
                val bitmap = image.use { upright(it.toBitmap(), it.imageInfo.rotationDegrees) }
                captureListener?.onPhotoCaptured(bitmap)
            }

            override fun onError(exception: ImageCaptureException) {
                LoggerHolder.getInstance().log(exception.toString())
            }
        })
    }

    private fun upright(bitmap: Bitmap, degrees: Int): Bitmap {
        if (degrees == 0) return bitmap
        val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    override fun setPreviewListener(listener: PreviewListener) {
        previewListener = listener
    }

    override fun setFrameListener(listener: FrameListener) {
        frameListener = listener
    }

    override fun setCaptureListener(listener: CaptureListener) {
        captureListener = listener
    }
}
