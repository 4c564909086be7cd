/*
 * Animator listener that detaches an ImageView from its parent when the animation ends, and
 * forwards start and end to optional TransitionListener callbacks. Cancel and repeat do nothing.
 */
package app.animation

import android.animation.Animator

class RemoveViewAnimatorListener(
    private val parent: android.view.ViewGroup, private val view: android.widget.ImageView,
    private val endCallback: app.animation.TransitionListener?, private val animator: android.animation.ValueAnimator,
    private val startCallback: app.animation.TransitionListener?
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        startCallback?.onAnimationStart(animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        parent.removeView(view)
        // The end callback gets the animator passed to the constructor rather than the animation
        // argument, and it runs only after the view has been removed.
        endCallback?.onAnimationEnd(animator)
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
