/*
 * Runs two float property animations on one view together in an AnimatorSet and turns the set's
 * listener callbacks into AnimationState values posted to the inherited channel. start builds a
 * new set on each call, and cancel stops the set and clears the field. pause and resume pass
 * through to the current set and do nothing when there is none. Each callback posts a state while
 * animatorSet is non-null and posts null otherwise.
 */
package animation.state

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import support.lifecycle.ObservableValue2
import support.res.codec.ids.ResIds

/**
 * @description: AnimatorSetState.kt 类
 */
class AnimatorSetState(
    owner: LifecycleOwner,
    channelLazy: (androidx.lifecycle.MutableLiveData<AnimationState?>) -> Unit,
) : TweenController(owner, channelLazy) {

    @JvmField
    var animatorSet: AnimatorSet? = null

    /**
     * Every set that start builds gets this same instance, and this file never removes it.
     */
    @JvmField
    var listener: AnimatorListener? = object : AnimatorListener {
        override fun onAnimationEnd(animation: Animator) {
            channel.tryPost(animatorSet?.let { AnimationState.Ended(animation) })
        }

        override fun onAnimationCancel(animation: Animator) {
            channel.tryPost(animatorSet?.let { AnimationState.Stopped() })
        }

        override fun onAnimationRepeat(animation: Animator) {
            channel.tryPost(animatorSet?.let { AnimationState.Idle() })
        }

        override fun onAnimationStart(animation: Animator) {
            channel.tryPost(animatorSet?.let { AnimationState.Started(animation) })
        }
    }

    override fun cancel() {
        // The set is cancelled before the field is cleared, so callbacks fired during the cancel
        // still see a non-null field and post a state.
        animatorSet?.cancel()
        animatorSet = null
    }

    override fun start(view: View, duration: Long, vararg values: Float) {
        animatorSet = AnimatorSet()
        val animator1 = ObjectAnimator.ofFloat(view,
            ResIds.decode(byteArrayOf(), 87),
            *values)
        val animator2 = ObjectAnimator.ofFloat(view,
            ResIds.decode(byteArrayOf(), 42),
            *values)
        animatorSet?.addListener(listener)
        animatorSet?.duration = duration
        // Both child animators repeat forever, so the set does not end on its own.
        animator1?.repeatCount = ObjectAnimator.INFINITE
        animator1?.repeatMode = ObjectAnimator.RESTART
        animator2?.repeatCount = ObjectAnimator.INFINITE
        animator2?.repeatMode = ObjectAnimator.RESTART
        animatorSet?.interpolator = android.view.animation.DecelerateInterpolator()
        animatorSet?.play(animator1)?.with(animator2)
        animatorSet?.start()
    }

    override fun resume() {
        animatorSet?.resume()
    }

    override fun pause() {
        animatorSet?.pause()
    }
}
