package app.camera.core

/**
 * 摄像头监听器
 *
 */
interface CameraEventListener {
}
