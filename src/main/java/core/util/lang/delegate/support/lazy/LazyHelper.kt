package core.util.lang.delegate.support.lazy

/** Makes a value on first use (synchronized). */
object LazyHelper {
    fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)
}
