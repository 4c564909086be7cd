/*
 * Posts elapsed-time progress to the view model about every 100 ms, and returns once the duration
 * has passed.
 */
package app.splash.timeout

import kotlinx.coroutines.delay

internal suspend fun loadTimeout(viewModel: SplashViewModel, durationMillis: Long) {
    val startTime = System.currentTimeMillis()
    delay(100)

    while (true) {
        val elapsed = System.currentTimeMillis() - startTime
        // A zero duration exits here, so the division below never sees zero.
        if (elapsed >= durationMillis) break

        // Store progress as percentage (0–100)
        viewModel.progress.setValueOrPost(elapsed.toFloat() * 100f / durationMillis)

        delay(100)
    }
}
