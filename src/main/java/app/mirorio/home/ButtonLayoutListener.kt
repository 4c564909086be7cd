package app.mirorio.home

import android.view.View
import app.animation.OverlayAnimation
import app.scratch.databinding.impl.ScratchLayoutBindingBase
import ui.util.display.metrics.ImageLoader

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
        v.removeOnLayoutChangeListener(this)

        val toggleButton = (owner.dataLazy as ScratchLayoutBindingBase).scratchBinding.toggleButton
        val controlOffset = toggleButton.width / 2 - ImageLoader.dpToPx(owner.requireActivity(), 40)
        val slideDistance = ImageLoader.dpToPx(owner.requireActivity(), 10)
        val animator = owner.scratchModelLazy.value as OverlayAnimation
        val container = (owner.dataLazy as ScratchLayoutBindingBase).scratchBinding.containerLayout
        animator.showOverlay(
            container, toggleButton, controlOffset,
            slideDistance
        )
    }

}
