package com.core.common.util.config

import com.tencent.mmkv.MMKV

/** Switches of the app's remote configuration, as last stored on the device (both off until set). */
object AppConfig {
    private const val KEY_ENABLED = "app_config_enabled"
    private const val KEY_COVER_SCROLL = "app_config_cover_scroll"

    /** When on, the calendar shows only its date and knowledge rows. */
    @JvmStatic
    fun isEnabled(): Boolean = MMKV.defaultMMKV().decodeBool(KEY_ENABLED, false)

    /** Whether the calendar's news cover may be pulled down. */
    @JvmStatic
    fun isCoverScrollEnabled(): Boolean = MMKV.defaultMMKV().decodeBool(KEY_COVER_SCROLL, false)
}
