package app.camera.core

/**
 * 摄像头状态监听
 */
interface ActionClickListener {
}
