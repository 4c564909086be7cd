package app.hotspot.anim

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * The pulsing of a page's guide view: it runs while the page is resumed ([bindAnimController]) and
 * only once a view is attached.
 */
class AnimController {
    private var view: View? = null
    private var animator: ObjectAnimator? = null

    val isRunning: Boolean get() = animator?.isStarted == true

    fun attach(target: View) {
        val wasRunning = isRunning
        stop()
        view = target
        if (wasRunning) start()
    }

    fun start() {
        val target = view ?: return
        if (isRunning) return
        animator = ObjectAnimator.ofPropertyValuesHolder(
            target,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f, 1f)
        ).apply {
            duration = 1000L
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    fun stop() {
        animator?.cancel()
        animator = null
    }

    fun release() {
        stop()
        view = null
    }
}

/** Runs [controller] while this lifecycle is resumed and releases it when it is destroyed. */
fun Lifecycle.bindAnimController(controller: AnimController) {
    addObserver(object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) = controller.start()
        override fun onPause(owner: LifecycleOwner) = controller.stop()
        override fun onDestroy(owner: LifecycleOwner) = controller.release()
    })
}
