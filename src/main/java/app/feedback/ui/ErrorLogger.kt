/*
 * Rx error consumer that casts each item to Throwable and logs its message, after a prefix, as an
 * error.
 */
package app.feedback.ui

import io.reactivex.rxjava3.functions.Consumer

class ErrorLogger<T>(val settings: ScaleSettings) : Consumer<T> {
    override fun accept(throwable: T) {
        val e = throwable as Throwable
        settings.logger().logError(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 81) + e.message)
    }
}
