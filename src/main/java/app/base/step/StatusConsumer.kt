/*
 * Receives values, treats each as a nullable ContentType and acts on its enum ordinal. Ordinals 3
 * and 4 send a string built from bytes to EventDispatcher. Ordinals 6 and 7 resume the waiting
 * coroutine with true, and every other ordinal is ignored.
 */
package app.base.step

import app.bootstrap2.EventDispatcher
import app.media.model2.ValueConsumer
import app.state.entry.ContentType
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class StatusConsumer<T>(
    private val continuation: Continuation<Any?>
) : ValueConsumer<Any?> {

    override fun accept(value: Any?) {
        // A null value gives a null ordinal and falls to the else branch. A non-null value that is
        // not a ContentType makes the cast throw ClassCastException.
        when ((value as ContentType?)?.ordinal) {
            3 -> {
                // Each byte is XOR-ed with the one before it, the first one with a fixed key.
                val bytes = byteArrayOf()
                var i = 15
                while (i >= 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    i--
                }
                bytes[0] = (bytes[0].toInt() xor 164).toByte()
                // The bytes are read as UTF-8 and the resulting text is passed to
                // EventDispatcher.onEvent.
                EventDispatcher.onEvent(String(bytes, Charsets.UTF_8))
            }
            4 -> {
                val bytes = byteArrayOf()
                var i = 16
                while (i >= 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    i--
                }
                bytes[0] = (bytes[0].toInt() xor 226).toByte()
                EventDispatcher.onEvent(String(bytes, Charsets.UTF_8))
            }
            // Only these two ordinals resume the continuation, so the suspended caller keeps
            // waiting until one of them arrives.
            6, 7 -> continuation.resume(true)
            else -> Unit
        }
    }
}
