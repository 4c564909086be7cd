package com.support.core.util.kotlin.ext

/** Kotlin helpers: [createLazy] is a value made on first use (kotlin's lazy); [lazyInit] is the same under the name other callers use. */
object AdLog {
    fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)

    fun <T> lazyInit(initializer: () -> T): Lazy<T> = createLazy(initializer)
}
