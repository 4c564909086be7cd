package com.tools.kit.common.ktx.ext

import core.ui.data.PageDataStore

/** Small helpers shared by the pages. */
object CommonExt {
    /** A lazy value made by [initializer] on first use. */
    fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)

    /** The page parameter stored under [key]. */
    fun getParam(store: PageDataStore, key: String): Any? = store.get(key)
}
