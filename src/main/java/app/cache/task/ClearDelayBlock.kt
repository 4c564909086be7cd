package app.cache.task

import app.base.helper.StepRunner
import app.media.model2.MediaItem2
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine

class ClearDelayBlock(
    val owner: ClearClickListener,
    items: ArrayList<MediaItem2>
) : StepRunner.Step() {

    override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
        val resume = StepRunner.StepContinuation(continuation)
        owner.owner.fragmentScope().launch {
            ClearDelayCoroutine(resume, this@ClearDelayBlock).run()
        }
    }
}
