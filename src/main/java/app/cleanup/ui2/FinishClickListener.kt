/*
 * Closes the preview activity whenever the attached view is clicked.
 */
package app.cleanup.ui2

import android.view.View
import app.gallery.preview.PreviewActivity

class FinishClickListener(private val activity: PreviewActivity) : View.OnClickListener {
    override fun onClick(v: View) = activity.finish()
}
