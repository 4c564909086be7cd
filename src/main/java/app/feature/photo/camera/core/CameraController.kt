package app.feature.photo.camera.core

/** Drives the device camera for the preview page: preview, flash, front/back switch and capture. */
interface CameraController {
    /** Degrees the sensor image is turned by (0, 90, 180, 270). */
    val orientation: Int

    fun setActive(active: Boolean)

    fun previewWidth(): Int

    fun previewHeight(): Int

    fun startPreview()

    fun stopPreview()

    /** 1 when the flash fires on capture, else 0. */
    fun flashMode(): Int

    /** Turns the flash on or off; true when it is now on. */
    fun toggleFlash(): Boolean

    fun switchCamera()

    /** What the controller is doing, for the log. */
    fun captureState(): String

    fun takePicture()

    fun setPreviewListener(listener: PreviewListener)

    fun setFrameListener(listener: FrameListener)

    fun setCaptureListener(listener: CaptureListener)
}
