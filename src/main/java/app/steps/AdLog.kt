package app.steps

/** Kotlin's lazy delegate under the name its callers use (`AdLog.lazyOf { ... }`). */
object AdLog {
    fun <T> lazyOf(initializer: () -> T): Lazy<T> = lazy(initializer)
}
