package com.dn.dg

import android.app.Application

/**
 * Stands in for the "dg" device-safety SDK (com.dn.dg, not served by any registry): it keeps the app's
 * config and result listener; a check runs no detection and answers [SafeResultCallback.onResult] with
 * [SafeSDK.CODE_UNAVAILABLE] (no verdict).
 */
object SafeSDK {
    const val CODE_UNAVAILABLE = -1

    private var listener: SafeResultCallback? = null

    @JvmStatic
    fun init(application: Application, config: SafeConfig, listener: SafeResultCallback) {
        this.listener = listener
    }

    @JvmStatic
    fun doCheck() {
        listener?.onResult(CODE_UNAVAILABLE, "")
    }
}

/** The app's settings for the safety SDK. */
interface SafeConfig {
    fun getAppId(): String
    fun getChannel(): String
}

/** The safety check's verdict. */
interface SafeResultCallback {
    fun onResult(code: Int, message: String)
}
