/*
 * Finishes the toolbar's Activity on click, and does nothing when the toolbar's context is not an
 * Activity.
 */
package app.cleanup.ui

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.Toolbar

class ToolbarBackListener(val toolbar: Toolbar) : View.OnClickListener {

    override fun onClick(view: View) {
        if (this.toolbar.context is Activity) {
            (this.toolbar.context as Activity).finish()
        }
    }
}
