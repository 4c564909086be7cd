/*
 * Runs once after a view's next layout and, if the owner is visible, attaches an animation overlay
 * to the dialog's container and confirm button, keeping the returned animator on the owner.
 */
package app.ui.click

import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import app.cache.throttle.AnimationOverlay
import app.ui.preview.binding.DialogBinding

class LayoutChangeListener(@JvmField val owner: AudioFragment) : View.OnLayoutChangeListener {

  override fun onLayoutChange(
    v: View, left: Int, top: Int, right: Int, bottom: Int,
    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
  ) {
    // Removing the listener first means only this single layout change attaches the overlay.
    v.removeOnLayoutChangeListener(this)
    if (owner.isVisible) {
      val animationOverlay = owner.animationOverlay.value
      val container: ConstraintLayout = (owner.binding() as DialogBinding).container
      val confirmButton: Button = (owner.binding() as DialogBinding).confirmButton
      owner.animator = AnimationOverlay.attachTo(animationOverlay, container, confirmButton, 0, 0, 130.0f, 12)
    }
  }
}
