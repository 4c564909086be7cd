package app.support.common.func.core.delegate

/** Kotlin delegate helpers: [lazy] is a value made on first use (kotlin's lazy). */
object AdLog {
    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
}
