package com.common.ktx.util.delegate.ext

/** A value made by [initializer] on first use. */
fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)
