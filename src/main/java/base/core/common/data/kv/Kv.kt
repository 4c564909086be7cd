package base.core.common.data.kv

/** A key-value store of strings; [get] throws NoSuchElementException for a key it does not hold. */
interface Kv {
    fun get(key: String): String

    fun put(key: String, value: String)
}

/** Makes the key-value store the app uses. */
abstract class KvFactory {
    abstract fun create(): Kv
}

/** A key-value store held in memory. */
class KvHolder : Kv {
    private val values = java.util.concurrent.ConcurrentHashMap<String, String>()

    override fun get(key: String): String = values[key] ?: throw NoSuchElementException(key)

    override fun put(key: String, value: String) {
        values[key] = value
    }
}
