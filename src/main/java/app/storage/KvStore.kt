/*
 * Singleton wrapper that holds the default MMKV instance for key-value storage.
 */
package app.storage

import com.tencent.mmkv.MMKV

/**
 * 对mmkv的简单包装
 */
class KvStore private constructor() {

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so every caller shares one KvStore.
         */
        val instance by lazy { KvStore() }
    }

    val mmkv: MMKV = MMKV.defaultMMKV()
}
