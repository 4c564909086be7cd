package com.utilkit.core.common.data.cache

/** The shared store of values handed from one page to the next, under the name its callers here import. */
typealias ParamCache = core.ui.data.PageDataStore
