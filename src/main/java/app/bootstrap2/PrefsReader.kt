/*
 * Reads a stored count and timestamp from SettingsStore, under two keys that are built from byte
 * arrays when the object initializes, and returns them as a Record whose isFresh reports whether
 * the timestamp is recent.
 */
package app.bootstrap2

import common.storage.prefs.SettingsStore
import kotlin.math.absoluteValue

object PrefsReader {

    val PREF_KEY: String
    val TIMESTAMP_KEY: String

    init {
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (87 xor bs[0].toInt()).toByte()
        val charset = Charsets.UTF_8
        PREF_KEY = String(bs, charset)
        val bs1 = byteArrayOf()
        for (i in bs1.size - 1 downTo 1) {
            bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
        }
        bs1[0] = (86 xor bs1[0].toInt()).toByte()
        TIMESTAMP_KEY = String(bs1, charset)
    }

    /**
     * A missing entry reads as 0 in both fields.
     */
    fun readRecord() = SettingsStore.run {
        Record(
            prefs().getInt(PREF_KEY, 0),
            readLong(TIMESTAMP_KEY, 0)
        )
    }

    data class Record(val count: Int, val timestamp: Long) {
        /**
         * A timestamp below 3000 counts as fresh, and so does one within 3000 ms of now in either
         * direction; for example, 0 is fresh, but a timestamp 5000 ms old is not.
         */
        fun isFresh() = timestamp < 3000 || (System.currentTimeMillis() - timestamp).absoluteValue < 3000
    }

}
