/*
 * Forwards clicks to the toolbar listener's onBackClick; nothing happens when no listener is set.
 */
package app.ui.balance.listener

import android.view.View
import app.toolbar.ToolbarView

class SecondActionClickListener(
    private val toolbar: ToolbarView,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        toolbar.listener?.onBackClick()
    }
}
