package app.data.cache

import java.util.concurrent.ConcurrentHashMap

/** Text kept by key with the time it was written (for expiry checks), for the life of the process. */
class KeyValueCache {
    class Entry(val json: String, val updatedAt: Long)

    private val entries = ConcurrentHashMap<String, Entry>()

    fun read(key: String): Entry? = entries[key]

    fun write(key: String, json: String) {
        entries[key] = Entry(json, System.currentTimeMillis())
    }

    companion object {
        val instance: KeyValueCache by lazy { KeyValueCache() }
    }
}
