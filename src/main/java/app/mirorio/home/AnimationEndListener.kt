/*
 * When a transition animation ends, hides the gold icon and, if the owner's toggle is checked,
 * simulates a tap on the scratch button.
 */
package app.mirorio.home

import android.animation.Animator
import android.view.View
import app.animation.SharedElementAnimator.TransitionListener
import app.mirorio.databinding.GameScratchFragmentMirorioBinding

class AnimationEndListener(val owner: MirorioHomeFragment) : TransitionListener {
    /**
     * Start and progress need no handling, because only the end triggers work.
     */
    override fun onAnimationStart(animation: Animator) {}
    override fun update(progress: Float) {}
    override fun onAnimationEnd(animation: Animator) {
        (owner.getBinding() as GameScratchFragmentMirorioBinding).content.goldIcon.visibility = View.INVISIBLE
        if (owner.toggleChecked) {
            (owner.getBinding() as GameScratchFragmentMirorioBinding).content.scratchButton.performClick()
        }
    }

}
