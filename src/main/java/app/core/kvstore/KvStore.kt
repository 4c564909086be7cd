/*
 * Keeps one lazily created holder for the default MMKV key-value instance, shared through
 * getInstance.
 */
package app.core.kvstore

import com.tencent.mmkv.MMKV

class KvStore {

    companion object {
        private val instanceLazy by lazy {
            KvStore()
        }

        fun getInstance(): KvStore {
            return instanceLazy
        }
    }

    val kvStore: MMKV = MMKV.defaultMMKV()

}
