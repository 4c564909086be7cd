package app.common.screen.splash.progress

import app.splash.timeout.SplashProgressViewModel
import kotlinx.coroutines.delay

/** Moves the splash progress from 0 to full over [durationMs], then calls [onDone]. */
class SplashProgressTask(
    private val model: SplashProgressViewModel,
    private val durationMs: Long,
    private val onDone: (() -> Unit)?,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val steps = 20
        for (i in 1..steps) {
            if (durationMs > 0) delay(durationMs / steps)
            model.progress.value = SplashProgressViewModel.FULL * i / steps
        }
        onDone?.invoke()
    }
}
