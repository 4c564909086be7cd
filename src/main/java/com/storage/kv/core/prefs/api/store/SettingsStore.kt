package com.storage.kv.core.prefs.api.store

import com.tencent.mmkv.MMKV

/** The app's key-value settings, kept in the default MMKV store. */
object SettingsStore {
    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        MMKV.defaultMMKV().encode(key, value)
    }

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = MMKV.defaultMMKV().decodeBool(key, defaultValue)
}
