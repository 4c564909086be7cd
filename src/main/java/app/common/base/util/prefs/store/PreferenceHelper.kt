package app.common.base.util.prefs.store

import com.tencent.mmkv.MMKV

/** The app's key-value store (the default MMKV): values saved by key, read back by key. */
object PreferenceHelper {
    private val store: MMKV
        get() = MMKV.defaultMMKV()

    @JvmStatic
    fun put(key: String, value: String?) {
        store.encode(key, value)
    }

    @JvmStatic
    fun get(key: String): String? = store.decodeString(key, null)

    @JvmStatic
    fun putString(key: String, value: String?) = put(key, value)

    @JvmStatic
    fun getString(key: String, defaultValue: String? = null): String? = store.decodeString(key, defaultValue)

    @JvmStatic
    fun putInt(key: String, value: Int) {
        store.encode(key, value)
    }

    @JvmStatic
    fun getInt(key: String, defaultValue: Int = 0): Int = store.decodeInt(key, defaultValue)
}
