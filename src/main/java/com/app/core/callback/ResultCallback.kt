package com.app.core.callback

/** The same one-result callback under the name the sceneslib pages import. */
typealias ResultCallback<T> = app.cache.base.callback.ResultCallback<T>
