/*
 * After the first layout pass of the view it is attached to, asks the owner's scratch model to
 * show an overlay on the scratch button inside the root layout.
 */
package app.mirorio.home

import android.view.View
import app.animation.OverlayAnimation
import app.mirorio.databinding.GameScratchFragmentMirorioBinding
import ui.metrics.DensityUtils as ImageLoader

class ButtonLayoutListener(val owner: MirorioHomeFragment) : View.OnLayoutChangeListener {


    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself first makes this run once per registration, so later layout changes
        // won't show the overlay again.
        v.removeOnLayoutChangeListener(this)

        val toggleButton = (owner.getBinding() as GameScratchFragmentMirorioBinding).content.scratchButton
        // For example, if 40 dp converts to 80 px, a 300 px wide button gives 150 − 80 = 70 px.
        val controlOffset = toggleButton.width / 2 - ImageLoader.dpToPx(owner.requireActivity(), 40)
        val slideDistance = ImageLoader.dpToPx(owner.requireActivity(), 10)
        val animator = owner.scratchModelLazy
        val container = (owner.getBinding() as GameScratchFragmentMirorioBinding).rootLayout
        animator.showOverlay(
            container, toggleButton, controlOffset,
            slideDistance
        )
    }

}
