package app.magnifier

import android.view.View
import app.gallery.ui.GalleryActivity

/** Ends the page it was made for: the gallery activity, or the activity showing the magnifier fragment. */
class FinishClickListener private constructor(
    val activity: GalleryActivity?,
    val fragment: MagnifierFragment?
) : View.OnClickListener {

    constructor(activity: GalleryActivity) : this(activity, null)

    constructor(fragment: MagnifierFragment) : this(null, fragment)

    override fun onClick(v: View?) {
        activity?.finish()
        fragment?.requireActivity()?.finish()
    }
}
