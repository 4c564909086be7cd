package app.base.framework.android.core.cache

/** Objects handed from one page to the next, by key. */
object ObjectHolder {
    private val cache = HashMap<String, Any?>()

    @JvmStatic
    fun getCache(): MutableMap<String, Any?> = cache
}
