package app.common.util.collections.arrays.ext

/** An array walked as an Iterable (the config field-name translator walks a field's annotations). */
object ArrayIteration {
    fun <T> asIterable(array: Array<out T>): Iterable<T> = array.asIterable()
}
