/*
 * Holds one lazily created shared wrapper around the default MMKV instance, with a helper that
 * stores a long under a decoded key.
 */
package app.cache.store2

import com.tencent.mmkv.MMKV
import app.text.secure.codec.strings.StringDecoder

/**
 * MMKV 单例工具类。
 * - getMmkv(): 获取默认实例
 */
class MmkvStore private constructor() {

    val mmkv: MMKV = MMKV.defaultMMKV()

    fun encodeLong(value: Long) {
        mmkv.encode(StringDecoder.decode(byteArrayOf(), 233), value)
    }


    companion object {
        // 标准的线程安全懒加载单例
        private val storeLazy = lazy { MmkvStore() }
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls still build one
         * instance.
         */
        fun getInstance(): MmkvStore = storeLazy.value
    }
}
