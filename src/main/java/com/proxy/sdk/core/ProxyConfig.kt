package com.proxy.sdk.core

import com.tencent.mmkv.MMKV
import core.app.config.state.SettingsHolder
import lib.appproxy.core.state.AppCfgStateChecker

/**
 * The SDK config as the proxy sees it: active once a config request has been made, the current config (the cached
 * copy) and the backup copy kept beside it.
 */
object ProxyConfig {
    private const val KEY_BACKUP = "sdk_config_backup"

    fun isActive(): Boolean = SettingsHolder.getCfgState().get() != AppCfgStateChecker.IDLE

    fun getCurrent(): String? = SettingsHolder.getCachedConfig()

    fun getBackup(): String? = MMKV.defaultMMKV().decodeString(KEY_BACKUP, null)
}
