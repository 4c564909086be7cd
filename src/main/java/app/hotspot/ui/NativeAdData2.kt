/*
 * A coroutine body that holds a second-guide shown consumer and reaches the view model through it.
 */
package app.hotspot.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Closes the guide again after five seconds.
class NativeAdData2(val shownConsumer: SecondGuideShownConsumer) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(5000L)
        // The guide is read after the wait, so this acts on whichever guide is current then;
        // cancelling the coroutine during the delay skips the call.
        shownConsumer.step.launcher.viewModel.guide?.o0O0OoOo()
    }
}
