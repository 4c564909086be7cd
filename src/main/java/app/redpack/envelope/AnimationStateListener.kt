package app.redpack.envelope

import android.view.animation.Animation

class AnimationStateListener(@JvmField val fragment: EnvelopeTestFragment): Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        // Only reads the view model; nothing is changed here.
        fragment.viewModel
    }

    override fun onAnimationEnd(animation: Animation) {
        // Only reads the view model; nothing is changed here.
        fragment.viewModel
    }

    override fun onAnimationRepeat(animation: Animation) {}

}
