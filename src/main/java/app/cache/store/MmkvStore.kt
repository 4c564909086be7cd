/*
 * Exposes the default MMKV instance through a lazily created shared holder.
 */
package app.cache.store

import com.tencent.mmkv.MMKV

class MmkvStore {
    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        val store = lazy { MmkvStore() }
    }

}
