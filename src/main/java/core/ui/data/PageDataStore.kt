package core.ui.data

/** Values handed from one page to the next, by key; one shared [instance] once made. */
class PageDataStore {
    private val values = HashMap<String, Any?>()

    fun put(key: String, value: Any?) {
        values[key] = value
    }

    fun get(key: String): Any? = values[key]

    fun remove(key: String): Any? = values.remove(key)

    companion object {
        @JvmStatic
        var instance: PageDataStore? = null
    }
}

/** Takes the value under [key] out of the store. */
fun PageDataStore.take(key: String): Any? = remove(key)
