/*
 * Routes a view state change to one of two optional click listeners, chosen by the boolean state.
 */
package app.ui.callback

import android.view.View
import app.ui.listener.ViewStateListener

/**
 * View interactive state listener.
 */
class ClickDispatcher(
    val trueListener: View.OnClickListener?,
    val falseListener: View.OnClickListener?
) : ViewStateListener {

    override fun onStateChanged(view: View?, state: Boolean): Boolean {
        if (state) {
            trueListener?.onClick(view)
        } else {
            falseListener?.onClick(view)
        }
        // Reports the change as handled in both branches, even when the chosen listener is null.
        return true
    }
}
