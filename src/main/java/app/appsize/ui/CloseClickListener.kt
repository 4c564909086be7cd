/*
 * Closes the given activity by calling finish whenever the bound view is clicked.
 */
package app.appsize.ui

import android.view.View
import app.appmanager.AppManagerActivity

class CloseClickListener(val activity: AppManagerActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
