package app.util

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView

/**
 * A tip animation (a Lottie animation from [imagesFolder]/[animation], looping if [loop]) laid over a page of
 * [owner]: [attachTo] puts it in a container over an anchor view, [detachView] takes it away again.
 */
class TipAnimation(
    private val imagesFolder: String,
    private val animation: String,
    private val loop: Boolean,
    private val owner: Fragment,
) {
    /** Adds the tip to [container], [margins] px square, centred on [anchor]'s lower right corner; returns it. */
    fun attachTo(container: ViewGroup, anchor: View, margins: Float): View? {
        val context = owner.context ?: return null
        val tip = LottieAnimationView(context)
        val size = margins.toInt()
        val x = anchor.left + anchor.width - size / 2
        val y = anchor.top + anchor.height - size / 2
        tip.layoutParams = FrameLayout.LayoutParams(size, size).apply {
            leftMargin = x
            topMargin = y
        }
        tip.translationX = 0f
        container.addView(tip)
        // An empty (hidden) name loads nothing.
        if (animation.isNotEmpty()) {
            if (imagesFolder.isNotEmpty()) tip.imageAssetsFolder = imagesFolder
            tip.setAnimation(animation)
            tip.repeatCount = if (loop) com.airbnb.lottie.LottieDrawable.INFINITE else 0
            tip.playAnimation()
        }
        return tip
    }

    fun detachView(view: View?) {
        if (view == null) return
        (view as? LottieAnimationView)?.cancelAnimation()
        (view.parent as? ViewGroup)?.removeView(view)
    }
}
