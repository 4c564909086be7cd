package app.view.anim

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

/** Makes a text breathe: its alpha fades to a third and back, [duration] ms each way, until [animator] is cancelled. */
class TextAnimator {

    var duration: Long = 1000L

    var animator: ValueAnimator? = null
        private set

    fun start(view: View) {
        animator?.cancel()
        animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.3f).apply {
            duration = this@TextAnimator.duration
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }
}
