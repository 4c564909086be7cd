/*
 * Builds an endlessly repeating wobble that pulses the target view's scale and shakes its rotation
 * together; the base class creates it lazily and ties it to the lifecycle.
 */
package app.ui.loading.animation

import android.animation.Animator
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.Lifecycle

/**
 * A simple [AnimatorLifecycleObserver] that performs a **wobble** animation
 */
class WobbleAnimatorObserver(
    val owner: Lifecycle,
    val target: View
) : AnimatorLifecycleObserver(owner) {

    /**
     * Scale dips to 0.9 at a quarter of each cycle, swells to 1.1 at half, holds until three
     * quarters, then returns to 1.
     */
    override fun createAnimator(): Animator {
        //缩放动画
        val holderScaleX = PropertyValuesHolder.ofKeyframe(
            View.SCALE_X,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(0.25f, 0.9f),
            Keyframe.ofFloat(0.5f, 1.1f),
            Keyframe.ofFloat(0.75f, 1.1f),
            Keyframe.ofFloat(1f, 1f),
        )

        // Same keyframes as X, so scaling stays uniform.
        val holderScaleY = PropertyValuesHolder.ofKeyframe(
            View.SCALE_Y,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(0.25f, 0.9f),
            Keyframe.ofFloat(0.5f, 1.1f),
            Keyframe.ofFloat(0.75f, 1.1f),
            Keyframe.ofFloat(1f, 1f),
        )
        //旋转动画
        val holderRotation = PropertyValuesHolder.ofKeyframe(
            View.ROTATION,
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(0.1f, -3f),
            Keyframe.ofFloat(0.2f, 3f),
            Keyframe.ofFloat(0.3f, -3f),
            Keyframe.ofFloat(0.4f, 3f),
            Keyframe.ofFloat(0.5f, -3f),
            Keyframe.ofFloat(0.6f, 3f),
            Keyframe.ofFloat(0.7f, -3f),
            Keyframe.ofFloat(0.8f, 3f),
            Keyframe.ofFloat(0.9f, -3f),
            Keyframe.ofFloat(1f, 0f),
        )
        // Rotation alternates between -3 and 3 degrees every tenth of a cycle and ends each cycle
        // at 0.
        return ObjectAnimator.ofPropertyValuesHolder(
            target,
            holderScaleY,
            holderScaleX,
            holderRotation
        ).apply {
            duration = 1000
            // Runs until cancelled or ended.
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            // Easing acts on each cycle's fraction, so keyframes near a cycle's ends pass more
            // slowly than mid-cycle ones.
            interpolator = AccelerateDecelerateInterpolator()
        }
    }

}
