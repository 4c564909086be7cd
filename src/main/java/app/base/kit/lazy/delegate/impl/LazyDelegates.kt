package app.base.kit.lazy.delegate.impl

/** Makes the lazy values of the pages. */
object LazyDelegates {
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)
}
