package com.app.proxy.config

import com.tencent.mmkv.MMKV

/** The online config feature's switch: on unless it has been switched off. */
object FeatureChecker {
    private const val KEY = "online_config_enabled"

    fun isEnabled(): Boolean = MMKV.defaultMMKV().decodeBool(KEY, true)
}
