package app.cache.base.callback

/** Hands one result back to whoever asked (a confirm page hands back whether the user agreed). */
fun interface ResultCallback<T> {
    fun accept(result: T)
}
