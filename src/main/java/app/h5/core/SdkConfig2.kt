package app.h5.core

/**
 * 基础配置
 */
interface SdkConfig2 {
    fun getScreenWidth(): Int
    fun getScreenHeight(): Int
    fun getStatusBarHeight(): Int
    fun getNavBarHeight(): Int
}
