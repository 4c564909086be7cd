package app.cache.mmkv

import com.tencent.mmkv.MMKV

class MmkvStore private constructor() {

    companion object {
        val instance: MmkvStore by lazy { MmkvStore() }
    }

    /** 存储引擎 */
    @JvmField
    val mmkv: MMKV = MMKV.defaultMMKV()

    /** 读取整数值，不存在时返回 0 */
    fun readCounter(): Int {
        // 键名在运行时还原
        val keyBytes = byteArrayOf()
        for (index in 8 downTo 1) {
            keyBytes[index] = (keyBytes[index].toInt() xor keyBytes[index - 1].toInt()).toByte()
        }
        keyBytes[0] = (keyBytes[0].toInt() xor 75).toByte()
        return mmkv.decodeInt(String(keyBytes, Charsets.UTF_8), 0)
    }
}
