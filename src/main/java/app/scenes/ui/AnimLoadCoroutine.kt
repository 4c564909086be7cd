/*
 * Waits five seconds in the calling coroutine, then calls openLinkOrClose with this fragment on
 * the main dispatcher.
 */
package app.scenes.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun ScenesFragment.loadAnimation() {
    delay(5000)
    withContext(Dispatchers.Main) {
        openLinkOrClose(
            this@loadAnimation
        )
    }
}
