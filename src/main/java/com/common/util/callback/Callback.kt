package com.common.util.callback

/** A callback that takes one value (accept), under the name the scenes' step callbacks import. */
typealias Callback<T> = app.media.model2.ValueConsumer<T>
