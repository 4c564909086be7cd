package app.lib.sdk.common.util.delegate

/** Kotlin's lazy delegate under the name its callers use (`AdLog.lazy { ... }`). */
object AdLog {
    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
}
