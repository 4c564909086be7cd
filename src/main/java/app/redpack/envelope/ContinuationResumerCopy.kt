/*
 * Passes a Boolean result to a suspended coroutine: accept casts the incoming value, writes a
 * debug log line that ends with it, then resumes the stored continuation with that value.
 */
package app.redpack.envelope

import app.device.util.LogHelper
import app.guard.strings.StringDecoder
import app.guard.text.TextDecoder
import app.media.model2.ValueConsumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ContinuationResumerCopy<T : Any>(@JvmField val continuation: Continuation<Boolean>):
    ValueConsumer<Any> {
    override fun accept(t: Any?) {
        // A null or non-Boolean input throws here, before logging or resuming.
        val result = t as Boolean
        LogHelper.logDebug(TextDecoder.decode(byteArrayOf(), 59), StringDecoder.decode(byteArrayOf(), 150) + result)
        continuation.resume(result)
    }


}
