package app.common.delegate

import java.util.concurrent.Callable
import kotlin.reflect.KProperty

/**
 * A property worked out once, on first read: [loader]'s value, or [fallback]'s when the loader has none
 * (as the config holder's numeric fields fall back to their defaults when their text is not a number).
 */
open class LazyCache<T : Any>(private val fallback: Callable<out T>, private val loader: Callable<T?>) {
    @Volatile
    private var value: T? = null

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        value?.let { return it }
        synchronized(this) {
            val result = value ?: (loader.call() ?: fallback.call())
            value = result
            return result
        }
    }
}
