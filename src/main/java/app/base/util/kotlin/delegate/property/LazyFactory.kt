package app.base.util.kotlin.delegate.property

/** Makes property delegates that create their value on first read. */
object LazyFactory {
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)
}
