/*
 * Reads and writes one long value in the default MMKV instance through a lazily created singleton.
 */
package app.startup.core

import com.tencent.mmkv.MMKV
import guard.data.crypto.strings.StringCipher

/** 持久化 */
class KeyValueStore {

    /** 存储 */
    private val mmkv: MMKV =
        MMKV.defaultMMKV()!!

    fun getLong(): Long {
        // Returns 0 when no value is stored under the key.
        return mmkv.decodeLong(StringCipher.decode(byteArrayOf(), 47), 0)
    }

    fun putLong(value: Long) {
        mmkv.encode(StringCipher.decode(byteArrayOf(), 1), value)
    }

    private constructor()

    companion object {

        val INSTANCE: KeyValueStore by lazy { KeyValueStore() }
    }
}
