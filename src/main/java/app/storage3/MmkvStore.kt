/*
 * Wraps the default MMKV instance in one lazily created store, shared through getInstance.
 */
package app.storage3

import com.tencent.mmkv.MMKV

class MmkvStore private constructor() {

    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        val lazyStore = lazy {
            MmkvStore()
        }

        fun getInstance(): MmkvStore = lazyStore.value
    }
}
