package app.ui.volume

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.support.text.codec.strings.StringDecoder
import com.airbnb.lottie.LottieAnimationView
import lib.support.text.codec.ByteStrings2

object LottieHelper {
    init {
        StringDecoder.decode(byteArrayOf(), 128)
        ByteStrings2.decode(byteArrayOf(), 136)
        ByteStrings2.decode(byteArrayOf(), 186)
        StringDecoder.decode(byteArrayOf(), 170)
        ByteStrings2.decode(byteArrayOf(), 217)
    }

    /**
     * Plays a [LottieAnimationView] animation.
     *
     * @param animationView animation that will be played.
     * @param repeat Number of times to repeat the animation.
     * @param onEnd called when the animation ends.
     */
    fun playAnimation(animationView: LottieAnimationView, fileName: String, repeat: Int, onEnd: () -> Unit) {
        animationView.visibility = 0
        animationView.setAnimation(fileName)
        animationView.repeatCount = repeat
        animationView.repeatMode = 1
        animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                onEnd()
            }
        })
        animationView.playAnimation()
    }

    /**
     * Continues a [LottieAnimationView] animation that has already progressed,
     * otherwise starts it.
     *
     * @param animationView animation that is performing the toggle action.
     */
    fun toggleAnimation(animationView: LottieAnimationView) {
        if (animationView.progress > 0f) {
            animationView.resumeAnimation()
        } else {
            animationView.playAnimation()
        }
    }

    /**
     * Stops a [LottieAnimationView] animation.
     *
     * @param animationView animation that is being stopped.
     */
    fun stopAnimation(animationView: LottieAnimationView) {
        if (animationView.isAnimating) {
            animationView.cancelAnimation()
        }
    }
}
