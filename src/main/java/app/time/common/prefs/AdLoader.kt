package app.time.common.prefs

import com.tencent.mmkv.MMKV

/** The time window's key-value store ([adManager]): the app's default MMKV store. */
object AdLoader {
    val adManager: Store by lazy { Store(MMKV.defaultMMKV()) }

    class Store(private val kv: MMKV) {
        fun getBoolean(key: String, defaultValue: Boolean): Boolean = kv.decodeBool(key, defaultValue)

        fun putBoolean(key: String, value: Boolean) {
            kv.encode(key, value)
        }

        fun getLong(key: String, defaultValue: Long): Long = kv.decodeLong(key, defaultValue)

        fun putLong(key: String, value: Long) {
            kv.encode(key, value)
        }
    }
}
