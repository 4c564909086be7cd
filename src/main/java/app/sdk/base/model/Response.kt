package app.sdk.base.model

/** A loader's result (code, message, data), under the name this package's callers use. */
typealias Response<T> = app.media.model2.Response2<T>
