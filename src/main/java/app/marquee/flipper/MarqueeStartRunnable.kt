/*
 * Restarts the marquee from its first message. It clears the old views and animations, rejects a
 * missing or empty message list and shows message zero. With two or more messages, it loads the in
 * and out animations and starts flipping. The in-animation then gets a listener that moves to the
 * next message each time it ends.
 */
package app.marquee.flipper

import android.view.animation.AnimationUtils
import app.util.decode.StringLookup
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

class MarqueeStartRunnable(
    private val marqueeView: MarqueeView,
    private val inAnimRes: Int,
    private val outAnimRes: Int,
) : Runnable {
    override fun run() {
        marqueeView.removeAllViews()
        marqueeView.clearAnimation()
        // A null or empty list throws a RuntimeException before any view is added.
        if (marqueeView.messages == null || marqueeView.messages.isEmpty()) {
            throw RuntimeException(
                StringLookup.decode(
                    byteArrayOf(), 105))
        }
        with(marqueeView) {
            position = 0
            addView(createView(messages[position]))
            // Only flip when there is more than one message
            if (messages.size > 1) {
                var animation =
                    AnimationUtils.loadAnimation(context,
                        inAnimRes)
                // The resource's own duration is kept unless a custom duration was set.
                if (hasSetAnimDuration)
                    animation.duration = animDuration
                inAnimation = animation
                animation =
                    AnimationUtils.loadAnimation(context,
                        outAnimRes)
                if (hasSetAnimDuration)
                    animation.duration = animDuration
                outAnimation = animation
                startFlipping()
            }
            // With a single message, this can attach to an in-animation set before this run.
            if (inAnimation != null)
                inAnimation.setAnimationListener(MarqueeAnimationListener(marqueeView))
        }
    }
}
