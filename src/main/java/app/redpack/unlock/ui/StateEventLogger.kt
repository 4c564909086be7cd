/*
 * A singleton that serves as the unlock dialog's confirm callback. For a non-null ContentType with
 * ordinal 3 or 4, it sends one tracking event named for that ordinal. A null status or any other
 * ordinal sends nothing.
 */
package app.redpack.unlock.ui

import app.base.core.EventTracker
import app.state.entry.ContentType
import app.media.model2.ValueConsumer

/**
 * 本地状态事件监听器
 */
object StateEventLogger : ValueConsumer<Any?> {
    override fun accept(value: Any?) {
        val status = value as ContentType?
        if (status != null) {
            when (status.ordinal) {
                3 -> {
                    // Undo the chained XOR on the stored bytes
                    val bytes = byteArrayOf()
                    // Uses the same backward chain as the other decoders, but each event has its
                    // own length and first-byte key.
                    for (i in 14 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 42).toByte()
                    EventTracker.track(String(bytes, Charsets.UTF_8))
                }

                4 -> {
                    val bytes = byteArrayOf()
                    for (i in 15 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 147).toByte()
                    EventTracker.track(String(bytes, Charsets.UTF_8))
                }
            }
        }
    }
}
