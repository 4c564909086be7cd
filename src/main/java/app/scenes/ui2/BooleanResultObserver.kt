/*
 * Passes a boolean result, after ByteDecoder.unbox converts it, to the fragment's pending callback
 * once, then clears that callback.
 */
package app.scenes.ui2

import app.media.model2.ValueConsumer
import app.protect.bytes.ByteDecoder

class BooleanResultObserver(private val fragment: ScenesFragment) : ValueConsumer<Boolean> {
    override fun accept(result: Boolean) {
        val value = ByteDecoder.unbox(byteArrayOf(), 116, result)
        fragment.pendingCallback?.accept(fragment, value)
        fragment.pendingCallback = null
    }
}
