package app.magnifier

import android.view.View
import app.gallery.ui.GalleryActivity

class FinishClickListener(val activity: GalleryActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
