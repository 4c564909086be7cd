package app.network.client2

/** Holds one replaceable value (a sink, a callback) that its subclass hands calls on to; null until set. */
open class ValueHolder<T> {
    @Volatile
    var value: T? = null
}
