package app.appsize.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Runs [onEnd] when the search box's width animation ends (the box's views are switched then). */
class LabelConsumer(private val onEnd: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        onEnd()
    }
}

/** The same end action under the name the focus listener uses. */
typealias NativeAdData2 = LabelConsumer
