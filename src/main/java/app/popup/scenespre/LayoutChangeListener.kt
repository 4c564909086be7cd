/*
 * Waits for the confirm button's next layout, then attaches the tip animation to it inside the
 * container, but only if the fragment is visible at that moment.
 */
package app.popup.scenespre

import android.view.View

import app.databinding.NfFragmentScenesPreBinding

class LayoutChangeListener(
    private val fragment: PopupScenesPreFragment
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        anchorView: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removed first so this listener runs at most once, even when layout repeats.
        anchorView.removeOnLayoutChangeListener(this)
        if (fragment.isVisible) {
            fragment.popupView = fragment.fadeAnimation.attachTo(
                (fragment.requireBinding() as NfFragmentScenesPreBinding).clContainer,
                (fragment.requireBinding() as NfFragmentScenesPreBinding).btnConfirm,
                margins = 130f
            )
        }
    }
}
