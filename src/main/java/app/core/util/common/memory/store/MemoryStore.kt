package app.core.util.common.memory.store

/** An in-memory store that hands values from one page to the next under a key. */
class MemoryStore {
    private val values = HashMap<String, Any?>()

    fun get(key: String): Any? = values[key]

    fun put(key: String, value: Any?) {
        values[key] = value
    }

    companion object {
        @JvmStatic
        var instance: MemoryStore? = null
    }
}
