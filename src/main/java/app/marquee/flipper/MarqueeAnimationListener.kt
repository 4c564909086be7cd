/*
 * Rotates the marquee's messages. The start callback uses isAnimStart to stop runs from
 * overlapping, and the end callback moves to the next message, attaches its view and clears the
 * flag.
 */
package app.marquee.flipper

import android.view.View
import android.view.animation.Animation
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

class MarqueeAnimationListener(
    private val marqueeView: MarqueeView,
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        // If a run is already in progress, the new animation is cancelled.
        if (marqueeView.isAnimStart)
            animation.cancel()
        marqueeView.isAnimStart = true
    }
    override fun onAnimationEnd(animation: Animation) {
        with(marqueeView) {
            // Advance to the next message, wrapping back to the first
            if (++position >= messages.size)
                position = 0
            val view: View? =
                createView(messages[position])
            // addView is skipped when the created view already has a parent.
            if (view?.parent == null)
                addView(view)
            isAnimStart = false
        }
    }
    override fun onAnimationRepeat(animation: Animation) {}
}
