/*
 * Animates one float property of a view through a single ObjectAnimator whose property name comes
 * from StringDecoder. It posts AnimationState values for the start, repeat, cancel and end
 * callbacks to the inherited channel. The values passed to start are the keyframes, and the
 * duration and an accelerate-decelerate curve are applied before the animation starts. Callbacks
 * post null once cancel has cleared the field.
 */
package animation.state

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.util.text.codec.strings.StringDecoder
import androidx.lifecycle.LifecycleOwner
import support.lifecycle.ObservableValue2

/**
 * @description: PropertyAnimatorState.kt 类
 */
class PropertyAnimatorState(
    owner: LifecycleOwner,
    channelLazy: (androidx.lifecycle.MutableLiveData<AnimationState?>) -> Unit,
) : TweenController(owner, channelLazy) {

    @JvmField
    var animator: ObjectAnimator? = null

    @JvmField
    var listener: AnimatorListener? = object : AnimatorListener {
        override fun onAnimationEnd(animation: Animator) {
            // Detaches the listener from the finished animator, and each later start attaches it
            // to the new animator.
            animator?.removeListener(this)
            channel.tryPost(animator?.let { AnimationState.Ended(animation) })
        }

        override fun onAnimationCancel(animation: Animator) {
            channel.tryPost(animator?.let { AnimationState.Stopped() })
        }

        override fun onAnimationRepeat(animation: Animator) {
            channel.tryPost(animator?.let { AnimationState.Idle() })
        }

        override fun onAnimationStart(animation: Animator) {
            channel.tryPost(animator?.let { AnimationState.Started(animation) })
        }
    }

    override fun cancel() {
        animator?.cancel()
        // Clearing the field after the cancel makes later pause or resume calls do nothing until
        // start runs again.
        animator = null
    }

    override fun start(view: View, duration: Long, vararg values: Float) {
        // Each call builds a new animator and overwrites the field, so later cancel, pause and
        // resume calls reach only the newest one.
        animator = ObjectAnimator.ofFloat(view, StringDecoder.decode(byteArrayOf(), 197), *values).apply {
            addListener(listener)
        }
        animator?.interpolator = AccelerateDecelerateInterpolator()
        animator?.duration = duration
        animator?.start()
    }

    override fun resume() {
        animator?.resume()
    }

    override fun pause() {
        animator?.pause()
    }
}
