package app.ui.loading.animation

import android.animation.Animator
import java.util.concurrent.atomic.AtomicBoolean
import com.core.lifecycle.StateObserver
import androidx.lifecycle.LifecycleOwner
import oO0O0O00.o0oo0o0O.o0OOo0o0_2

/**
 * Base observer whose [Animator] starts on resume and is cancelled on pause.
 */
abstract class AnimatorLifecycleObserver(
    val lifecycleOwner: o0OOo0o0_2,
) : StateObserver {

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
