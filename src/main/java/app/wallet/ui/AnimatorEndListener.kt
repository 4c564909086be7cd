/*
 * Runs when a dial animation ends: it hides the fragment's image view and, if auto lottery is on,
 * clicks the start button to begin the next round.
 */
package app.wallet.ui

import android.animation.Animator
import android.view.View
import app.activity.tracker.AnimationHelper

class AnimatorEndListener(private val host: LotteryDialFragment) : AnimationHelper.TransitionListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        host.binding.imageView.visibility = View.INVISIBLE
        if (host.isAutoLottery()) {
            host.binding.layout.startButton.performClick()
        }
    }

    override fun update(value: Float) {

    }

}
