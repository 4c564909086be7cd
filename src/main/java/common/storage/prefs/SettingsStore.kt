package common.storage.prefs

import com.tencent.mmkv.MMKV

/** The app's plain settings, kept in the default MMKV store (the launch record is kept here). */
object SettingsStore {
    @JvmStatic
    fun prefs(): MMKV = MMKV.defaultMMKV()

    @JvmStatic
    fun readLong(key: String, default: Long): Long = prefs().decodeLong(key, default)

    @JvmStatic
    fun putInt(key: String, value: Int) = prefs().encode(key, value)

    @JvmStatic
    fun putLong(key: String, value: Long) = prefs().encode(key, value)

    @JvmStatic
    fun getString(key: String, default: String = ""): String = prefs().decodeString(key, default) ?: default

    @JvmStatic
    fun putString(key: String, value: String) = prefs().encode(key, value)

    @JvmStatic
    fun getBoolean(key: String, default: Boolean): Boolean = prefs().decodeBool(key, default)
}
