package app.media

/** A loader's result (code, message, payload), under the name the news session manager imports. */
typealias Response<T> = app.media.model2.Response2<T>
