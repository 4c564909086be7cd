package app.redpack.common.function

/** A callback that takes one value (accept), under the name the red-packet pages' step callbacks import. */
typealias Callback<T> = app.media.model2.ValueConsumer<T>
