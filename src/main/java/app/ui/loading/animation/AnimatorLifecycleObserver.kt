/*
 * Drives a subclass-built Animator from lifecycle events: ON_RESUME starts it when the resumed
 * flag is set and it is idle, and ON_PAUSE cancels it. Setting resumed to true allows starts;
 * cancelAnimator clears the flag and ends playback.
 */
package app.ui.loading.animation

import android.animation.Animator
import java.util.concurrent.atomic.AtomicBoolean
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle

/**
 * Base observer whose [Animator] starts on resume and is cancelled on pause.
 */
abstract class AnimatorLifecycleObserver(
    val lifecycleOwner: Lifecycle,
) : LifecycleEventObserver {

    /**
     * createAnimator runs once, on the first read of animator.
     */
    val animatorDelegate = lazy {
        createAnimator()
    }

    var resumed = AtomicBoolean(false)

    val animator by animatorDelegate

    open fun cancelAnimator() {
        resumed.set(false)
        if (animator.isRunning) {
            animator.end()
        }
    }

    abstract fun createAnimator(): Animator

    override fun onStateChanged(source: LifecycleOwner, event: androidx.lifecycle.Lifecycle.Event) {
        when (event) {
            androidx.lifecycle.Lifecycle.Event.ON_RESUME -> {
                // Reading resumed first keeps the animator unbuilt while starts are not allowed.
                if (resumed.get() && !animator.isRunning) {
                    animator.start()
                }
            }
            androidx.lifecycle.Lifecycle.Event.ON_PAUSE -> {
                if (animator.isRunning) {
                    animator.cancel()
                }
            }
            else -> {}
        }
    }
}
