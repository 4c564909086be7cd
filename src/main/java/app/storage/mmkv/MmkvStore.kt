/*
 * Wraps the default MMKV instance in one lazily created object that reads and writes an integer
 * under a key decoded on each call.
 */
package app.storage.mmkv

import app.util.text.codec.impl.StringDecoder
import com.tencent.mmkv.MMKV
import sdk.core.text.codec.ByteStrings2

/**
 * MMKV 轻量存储封装。
 * - 使用：获取实例 -> 读写一个整数值。
 */
class MmkvStore private constructor() {
    private val mmkv: MMKV = MMKV.defaultMMKV()

    fun readInt(): Int {
        val key = StringDecoder.decode(byteArrayOf(), 254)
        // Returns 0 when nothing is stored under the key.
        return mmkv.decodeInt(key, 0)
    }

    fun writeInt(i: Int) {
        val key = ByteStrings2.decode(byteArrayOf(), 45)
        mmkv.encode(key, i)
    }

    companion object {
        private val storeLazy: Lazy<MmkvStore> = lazy { MmkvStore() }

        fun getInstance(): MmkvStore = storeLazy.value
    }
}
