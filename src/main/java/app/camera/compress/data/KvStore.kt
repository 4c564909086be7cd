/*
 * Lazily creates a single store that fetches the default MMKV instance once, in its private
 * constructor.
 */
package app.camera.compress.data

import com.tencent.mmkv.MMKV

class KvStore private constructor() {

    companion object {
        @JvmField
        val instanceLazy =
            lazy { KvStore() }
    }

    val kv: MMKV

    init {
        kv = MMKV.defaultMMKV()
    }
}
