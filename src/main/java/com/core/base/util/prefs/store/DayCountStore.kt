package com.core.base.util.prefs.store

import com.tencent.mmkv.MMKV

/** Keeps, by name, a count and the time it was last saved (one record a name). */
object DayCountStore {

    class Record(private val count: Int, private val time: Long) {
        fun count(): Int = count
        fun time(): Long = time
    }

    private val kv: MMKV get() = MMKV.defaultMMKV()

    fun find(name: String): Record? {
        val time = kv.decodeLong("$name.time", 0L)
        if (time == 0L) return null
        return Record(kv.decodeInt("$name.count", 0), time)
    }

    fun save(name: String, count: Int) {
        kv.encode("$name.count", count)
        kv.encode("$name.time", System.currentTimeMillis())
    }
}
