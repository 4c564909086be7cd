/*
 * Forwards only true state changes to an optional click listener; false states are ignored, though
 * every call returns true as handled.
 */
package app.ui.callback

import android.view.View
import app.ui.listener.ViewStateListener

/**
 * View interactive state listener.
 */
class SingleClickDispatcher(
    val listener: View.OnClickListener?
) : ViewStateListener {

    override fun onStateChanged(view: View?, state: Boolean): Boolean {
        if (state) {
            listener?.onClick(view)
        }
        return true
    }
}
