package app.camera.core

/**
 * 摄像头控制接口
 */
interface CameraControl {
    /** 是否使用前置摄像头 */
    var useFrontCamera: Boolean
    /** 旋转角度 */
    val orientation: Int
    /** 显示宽度 */
    val displayWidth: Int
    /** 显示高度 */
    val displayHeight: Int
    /** 闪光灯状态 */
    val flashState: Int

    /**
     * 设置全局帧分发器（使用 FrameSink）
     *
     * @param frameSink 拍摄帧回调
     */
    fun setFrameSink(frameSink: FrameSink)

    /**
     * 拍摄瞬间闪光灯，只拍一次
     */
    fun splashOnce()

    /**
     * 解绑所有摄像头
     */
    fun unbindCamera()

    /**
     * 设置状态监听
     */
    fun setStateListener(listener: ActionClickListener)

    /**
     * 尝试获取闪光灯
     */
    fun tryAcquireFlash(): Boolean

    /**
     * 切换摄像头
     */
    fun switchCamera()

    /**
     * 重绑定摄像头
     */
    fun rebind()
}
