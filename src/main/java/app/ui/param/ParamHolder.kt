package app.ui.param

/** Parameters handed from one page to the next, by key (callers create the shared [instance]). */
class ParamHolder {
    private val params = HashMap<String, Any?>()

    fun put(key: String, value: Any?) {
        params[key] = value
    }

    fun get(key: String): Any? = params[key]

    fun remove(key: String): Any? = params.remove(key)

    companion object {
        @JvmStatic
        var instance: ParamHolder? = null
    }
}
