/*
 * Signals that a scene's frame range has finished playing. End and cancel are handled alike: each
 * clears all animator listeners on the view, so this listener does not fire again on a later play,
 * then sends true to cb.
 */
package app.scenes.container.ads

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.media.model2.ValueConsumer
import app.model.notice.IntPair
import com.airbnb.lottie.LottieAnimationView

class SceneAnimListener(
    @JvmField val view: LottieAnimationView,
    config: IntPair?,
    @JvmField val cb: ValueConsumer<Boolean>
) : AnimatorListenerAdapter() {
    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        view.removeAllAnimatorListeners()
        cb.accept(true)
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        view.removeAllAnimatorListeners()
        cb.accept(true)
    }
}
