/*
 * Lazily creates one shared wrapper around the default MMKV store on the first getInstance call.
 */
package app.camera.image

import com.tencent.mmkv.MMKV

class MmkvStore {
    val kv: MMKV = MMKV.defaultMMKV()

    companion object {
        private val lazyInstance: Lazy<MmkvStore> = lazy {
            MmkvStore()
        }

        fun getInstance(): MmkvStore = lazyInstance.value
    }
}
