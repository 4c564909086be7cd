package app.h5.core

import android.app.Activity
import android.content.Context
import base.observable.ObservableValue2

/**
 * SDK 接口
 * 定义了 SDK 提供的核心功能
 */
interface SdkApi : SdkConfig2 {
    // SDK 配置
    fun getConfig(): SdkTag

    // 生命周期绑定
    fun bindActivity(activity: Activity)

    // ========== 应用信息 ==========
    fun getAppId(): String             // 应用 ID
    fun getAppKey(): String            // 应用密钥
    fun getAppName(): String           // 应用名称
    fun getAppVersion(): String        // 应用版本
    fun getChannel(): String           // 渠道标识
    fun getPackageName(): String       // 包名
    fun getProjectId(): String         // 项目 ID

    // ========== 设备信息 ==========
    fun getDeviceId(): String          // 设备 ID
    fun getOaid(): String              // OAID
    fun getLsn(): String
    fun getOsVersion(): String

    // ========== SDK 信息 ==========
    fun getSdkVersion(): String
    fun getSdkToken(): String

    // ========== 状态 ==========
    fun isAdEnabled(): ObservableValue2<Boolean>

    // ========== 初始化 ==========
    fun init(context: Context)         // 初始化 SDK
    fun initSdk()

    // ========== 用户信息 ==========
    fun setUserId(userId: String)      // 设置用户 ID

    // ========== 生命周期 ==========
    fun pauseActivity(activity: Activity)
    fun resumeActivity(activity: Activity)
    fun release()

    // ========== 配置 ==========
    /** Re-reads the config's facts. */
    fun refresh()
    /** Loads the config again after [refresh]. */
    fun reload()

    // ========== 日志 ==========
    fun setLogLevel(level: Int)

    // 服务器环境（测试或正式）
    fun setEnvironment(env: String)
}
