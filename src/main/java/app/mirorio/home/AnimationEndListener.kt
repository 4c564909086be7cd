package app.mirorio.home

import android.animation.Animator
import android.view.View
import app.animation.SharedElementAnimator.TransitionListener
import app.scratch.databinding.impl.ScratchLayoutBindingBase

class AnimationEndListener(val owner: MirorioHomeFragment) : TransitionListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun update(progress: Float) {}
    override fun onAnimationEnd(animation: Animator) {
        (owner.dataLazy as ScratchLayoutBindingBase).scratchBinding.imageView.visibility = View.INVISIBLE
        if (owner.toggleChecked) {
            (owner.dataLazy as ScratchLayoutBindingBase).scratchBinding.toggleButton.performClick()
        }
    }

}
