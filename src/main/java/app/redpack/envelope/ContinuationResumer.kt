/*
 * Passes a Boolean result to a suspended coroutine: accept casts the incoming value, writes a
 * debug log line with it, then resumes the stored continuation with that value.
 */
package app.redpack.envelope

import app.device.util.LogHelper
import app.guard.strings.StringDecoder
import app.guard.text.TextDecoder
import app.media.model2.ValueConsumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ContinuationResumer<T : Any> (@JvmField val continuation: Continuation<Boolean>): ValueConsumer<Any> {
    override fun accept(t: Any?) {
        // A null or non-Boolean input throws here, so nothing is logged and the continuation is
        // not resumed.
        val result = t as Boolean
        LogHelper.logDebug(StringDecoder.decode(byteArrayOf(), 104), TextDecoder.decode(byteArrayOf(), 136) + result)
        continuation.resume(result)
    }
}
