/*
 * Places a Lottie animation over an anchor view inside a container view. The instance method
 * passes this object's image folder, animation name and loop flag to the companion function,
 * keeping the default size. That function builds and starts the animation view, sizes it,
 * positions it from the window coordinates of the anchor and the container, adds it to the
 * container and returns it.
 */
package app.animation

import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import support.text.strings.codec.ByteStringCodec

class OverlayAnimation(
    var imageFolder: String = ByteStringCodec.decodeText(byteArrayOf(), 69),
    var animationName: String = ByteStringCodec.decodeText(byteArrayOf(), 118),
    var loop: Boolean = true,
) {
    /** Shows this animation over [anchorView] in [overlayContainer] (the companion's [showOverlay] for this one). */
    fun showOverlay(overlayContainer: ViewGroup, anchorView: View, horizontalAdjustPx: Int, verticalAdjustPx: Int): View =
        showOverlay(this, overlayContainer, anchorView, horizontalAdjustPx, verticalAdjustPx)

    companion object {
        fun showOverlay(
            animation: OverlayAnimation,
            overlayContainer: ViewGroup,
            anchorView: View,
            horizontalAdjustPx: Int = 0,
            verticalAdjustPx: Int = 0,
            sizeDp: Float = 60f,
        ): View {
            // Both positions are in window coordinates, so subtracting the container's position
            // from the anchor's gives the anchor's offset inside the container.
            val containerLoc = IntArray(2)
            val anchorLoc = IntArray(2)
            overlayContainer.getLocationInWindow(containerLoc)
            anchorView.getLocationInWindow(anchorLoc)

            val lottieView =
                LottieAnimationView(overlayContainer.context).apply {
                    imageAssetsFolder = animation.imageFolder
                    setAnimation(animation.animationName)
                    if (animation.loop) repeatCount = LottieDrawable.INFINITE
                    playAnimation()
                }

            // The width and height are computed the same way, so the view is square.
            val dimension = sizeDp.dpToPx().toInt()
            val superResLevel = sizeDp.dpToPx().toInt()

            // The left edge sits at the anchor's horizontal center rather than centering the view
            // on it. For example, an anchor at window x 100 with width 40, in a container at x 20,
            // gives 100 - 20 + 20 = 100.
            lottieView.x = (anchorLoc[0] - containerLoc[0] + anchorView.width / 2 + horizontalAdjustPx).toFloat()
            // This centers the view vertically on the anchor using integer division. For example,
            // an anchor 40 high with a size of 60 gives (40 - 60) / 2 = -10, so the view starts 10
            // px above the anchor.
            lottieView.y =
                (anchorLoc[1] - containerLoc[1] + (anchorView.height - superResLevel) / 2 + verticalAdjustPx).toFloat()

            overlayContainer.addView(
                lottieView,
                ViewGroup.LayoutParams(dimension, superResLevel),
            )
            return lottieView
        }
    }
}
