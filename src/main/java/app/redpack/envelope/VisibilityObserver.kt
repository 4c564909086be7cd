/*
 * Reacts to a Boolean LiveData value. When the check on the value passes, it marks the view model
 * as shown and shows the envelope root. Otherwise it hides only the animation view.
 */
package app.redpack.envelope

import android.view.View
import androidx.lifecycle.Observer
import app.guard.calls.ByteDecoder

class VisibilityObserver(@JvmField val fragment: EnvelopeTestFragment): Observer<Boolean> {
    override fun onChanged(isVisible: Boolean) {
        if (ByteDecoder.resolveBoolean(byteArrayOf(), 249, isVisible)) {
            fragment.viewModel.isShown = true
            fragment.binding.view.root.visibility = View.VISIBLE
        } else {
            // The root stays visible in this branch. Only the animation inside it is hidden, and
            // only while the root is on screen.
            if (fragment.binding.view.root.visibility == View.VISIBLE) {
                fragment.binding.view.viewAnim.visibility = View.INVISIBLE
            }
        }
    }
}
