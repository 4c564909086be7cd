package core.ui.data

/** Values handed from one page to the next, by key; one shared [instance] once made. */
class PageDataStore() {
    private val values = HashMap<String, Any?>()

    /** A store made for [owner] (the store is shared, whoever made it). */
    constructor(owner: Any?) : this()

    fun put(key: String, value: Any?) {
        values[key] = value
    }

    fun get(key: String): Any? = values[key]

    fun putDC(key: String, value: Any?) = put(key, value)

    fun putInt(key: String, value: Int) = put(key, value)

    fun putString(key: String, value: String?) = put(key, value)

    fun remove(key: String): Any? = values.remove(key)

    companion object {
        @JvmStatic
        var instance: PageDataStore? = null
    }
}

/** Takes the value under [key] out of the store. */
fun PageDataStore.take(key: String): Any? = remove(key)
