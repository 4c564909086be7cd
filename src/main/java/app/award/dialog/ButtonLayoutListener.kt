/*
 * Listens for a layout change, detaches itself at once, and then places an overlay in the
 * container, anchored to the confirm view with offsets taken from that view's measured width.
 */
package app.award.dialog

import android.view.View
import app.animation.OverlayAnimation
import ui.metrics.DensityUtils as ImageLoader

/**
 * Runs once after the first layout pass and shows the overlay anchored
 * to the confirm button.
 */
class ButtonLayoutListener(
    private val owner: GiftBigDialog,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Removing itself first stops each later layout pass from showing another overlay.
        v.removeOnLayoutChangeListener(this)
        with (owner.binding) {
            // x is 40 dp left of the confirm view's centre: a 300 px wide view at 3x density gives
            // 150 - 120 = 30.
            val x = confirmView.width / 2 - ImageLoader.dpToPx(
                owner.requireActivity(), 40)
            val y = ImageLoader.dpToPx(owner.requireActivity(),
                10)
            with (OverlayAnimation()) {
                showOverlay(container,
                    confirmView, x, y)
            }
        }
    }
}
