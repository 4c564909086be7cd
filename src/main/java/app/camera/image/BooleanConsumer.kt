/*
 * Turns each RxJava emission into a Boolean callback call by casting; a non-Boolean emission
 * throws.
 */
package app.camera.image

import io.reactivex.rxjava3.functions.Consumer

class BooleanConsumer<T>(val callback: (Boolean) -> Unit) : Consumer<Any> {
    override fun accept(t: Any) {
        val isGranted = t as Boolean
        callback(
            isGranted
        )
    }
}
