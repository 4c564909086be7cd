package app.data.local.cache.store.time

import java.util.concurrent.ConcurrentHashMap

/** The times recorded in this run, by key (what the store was last told, before its write lands). */
object InitOptions {
    private val times = ConcurrentHashMap<String, Long>()

    @JvmStatic
    fun storeTime(key: String, time: Long) {
        times[key] = time
    }
}
