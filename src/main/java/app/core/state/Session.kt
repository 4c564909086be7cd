/*
 * Keeps one shared Session, created on first use, with an atomic started flag that any thread can
 * read or set.
 */
package app.core.state

import java.util.concurrent.atomic.AtomicBoolean
import shield.text.cipher.runtime.TextCipher

class Session private constructor() {
    val started = AtomicBoolean(false)

    companion object {
        val instance by lazy { Session() }

        init {
            // The decoded value is discarded.
            TextCipher.decrypt(byteArrayOf(), 54)
        }
    }
}
