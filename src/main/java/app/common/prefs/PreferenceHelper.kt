package app.common.prefs

import com.tencent.mmkv.MMKV

/** Keeps, by key, a count and the time it was last saved. */
object PreferenceHelper {

    class Record(val count: Int, val timeMillis: Long)

    private val kv: MMKV get() = MMKV.defaultMMKV()

    fun getRecord(key: String): Record? {
        val time = kv.decodeLong("$key.time", 0L)
        if (time == 0L) return null
        return Record(kv.decodeInt("$key.count", 0), time)
    }

    fun save(key: String, count: Int) {
        kv.encode("$key.count", count)
        kv.encode("$key.time", System.currentTimeMillis())
    }
}
