package app.open.main.store

import com.tencent.mmkv.MMKV

/** The app's stored config values (the default MMKV store): [getStringValue] reads one, "" when it is not there. */
class ConfigStore private constructor(private val store: MMKV) {

    fun getStringValue(key: String): String = store.decodeString(key, "") ?: ""

    companion object {
        @JvmStatic
        val lazyInstance: Lazy<ConfigStore> = lazy { ConfigStore(MMKV.defaultMMKV()) }
    }
}
