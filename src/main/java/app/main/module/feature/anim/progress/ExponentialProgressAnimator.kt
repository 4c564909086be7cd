package app.main.module.feature.anim.progress

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.widget.ProgressBar
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Runs a progress bar from one value to another, fast at first and slowing exponentially towards the end;
 * [onEnd] is handed a LiveData that gets true once the run has reached its end value. The run stops when
 * [owner] is destroyed.
 */
class ExponentialProgressAnimator(
    private val owner: LifecycleOwner,
    private val onEnd: (LiveData<Boolean>) -> Unit,
) {
    private val ended = MutableLiveData<Boolean>()

    fun animate(progressBar: ProgressBar, duration: Long, from: Float, to: Float) {
        onEnd(ended)
        val animator = ValueAnimator.ofFloat(from, to)
        animator.duration = duration
        animator.interpolator = EXPONENTIAL_OUT
        animator.addUpdateListener { progressBar.progress = (it.animatedValue as Float).toInt() }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                ended.value = true
            }
        })
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                animator.removeAllListeners()
                animator.cancel()
            }
        })
        animator.start()
    }

    companion object {
        /** 1 - 2^(-10t): most of the way in the first part of the time, the last steps slowly. */
        private val EXPONENTIAL_OUT = TimeInterpolator { t -> if (t >= 1f) 1f else 1f - Math.pow(2.0, -10.0 * t).toFloat() }
    }
}
