package com.app.proxy.config.store

import com.tencent.mmkv.MMKV

/** When the online config was last asked for, and how the last successful update came (empty: none yet). */
object UpdateRecord {
    internal const val KEY_TIME = "online_config_update_time"
    internal const val KEY_SUC_TYPE = "online_config_suc_type"

    fun lastUpdateTime(): Long = MMKV.defaultMMKV().decodeLong(KEY_TIME, 0L)

    fun lastUploadSucType(): String = MMKV.defaultMMKV().decodeString(KEY_SUC_TYPE, "") ?: ""
}
