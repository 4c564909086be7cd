/*
 * Drives a float ValueAnimator and reports its progress through the inherited channel LiveData.
 * start and startDelayed each build a new animator from the given values, attach listeners through
 * bindListeners, then start it. pause, resume and cancel act on whichever animator is current.
 * Each frame publishes a Failed state holding the formatted animated value, and animation start
 * and end publish Started and Ended.
 */
package animation.state

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.feedback.ui.SliderController

class AnimatorTween(owner: LifecycleOwner, callback: ((MutableLiveData<AnimationState?>) -> Unit)) :
    TweenController(owner, callback) {
    /**
     * Null until start or startDelayed runs and again after cancel, so every operation uses safe
     * calls and does nothing when no animator exists.
     */
    private var animator: ValueAnimator? = null
    private fun bindListeners() {
        animator?.addUpdateListener {
            // Animators built with ofFloat yield Float values, so this cast holds for the
            // animators created here.
            val value1 = it.getAnimatedValue() as Float
            channel.setValueOrPost(if (animator != null) AnimationState.Failed(SliderController.Companion.initState().formatValue(value1)) else null)
        }
        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                channel.setValueOrPost(AnimationState.Started(animation))
            }

            override fun onAnimationEnd(animation: Animator) {
                channel.setValueOrPost(AnimationState.Ended(animation))
            }

            override fun onAnimationCancel(animation: Animator) {
                // ignore
            }

            override fun onAnimationRepeat(animation: Animator) {
                // ignore
            }
        })
    }

    override fun start(target: View, duration: Long, vararg args: Float) {
         // args are the keyframe values; for example 0f, 1f animates from 0 to 1 over duration
         // milliseconds.
         animator = ValueAnimator.ofFloat(*args)
        animator?.setDuration(duration)
        bindListeners()
         animator?.start()
    }

    override fun pause() {
        animator?.apply {
            pause()
        }
    }

    override fun resume() {
        animator?.apply {
            resume()
        }
    }

    override fun cancel() {
        animator?.cancel()
        // Clearing the reference makes later pause or resume calls do nothing until a new start.
        animator = null
    }


    fun startDelayed(
        delay: Long,
        duration: Long,
        timeInterpolator: TimeInterpolator,
        vararg args: Float
    ) {
        animator = ValueAnimator.ofFloat(*args)
        animator?.setDuration(duration)
        animator?.interpolator = timeInterpolator
        animator?.startDelay = delay
        bindListeners()
        animator?.start()
    }
}
