package com.support.core.util.kotlin.ext

/** Kotlin helpers: [createLazy] is a value made on first use (kotlin's lazy). */
object AdLog {
    fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)
}
