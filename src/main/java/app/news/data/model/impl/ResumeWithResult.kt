/*
 * Adapts a coroutine continuation to the ValueConsumer callback, so the accepted Response2 becomes
 * the value returned from the suspended call.
 */
package app.news.data.model.impl

import app.media.model2.Response2
import app.media.model2.ValueConsumer
import app.share.model.SessionInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ResumeWithList(private val continuation: Continuation<Response2<List<SessionInfo>>>) : ValueConsumer<Response2<List<SessionInfo>>> {
    override fun accept(result: Response2<List<SessionInfo>>) = continuation.resume(result)
}
