/*
 * Records one stats event under the view model tag, reached through the owning step's controller,
 * then resumes the suspended coroutine with the Boolean carried as the second callback value.
 */
package ad.delay.control

import app.media.model2.PairConsumer
import app.stats.EventStats
import app.text.codec.ByteStrings
import strings.codec.ByteStrings2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class Checks<T, O>(
    private val owner: RunnerStep,
    private val continuation: Continuation<Boolean>
) : PairConsumer {

    override fun accept(value1: Any?, value2: Any?) {
        val result = value2 as Boolean
        EventStats.onEvent(
            owner.owner.getController().getViewModel().tag,
            mapOf(ByteStrings.decode(byteArrayOf(), 152) to ByteStrings2.decode(byteArrayOf(), 89))
        )
        continuation.resume(result)
    }
}
