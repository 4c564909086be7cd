package app.hotspot.guide

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** The news page's guide, shown when its guide view is tapped. */
class GuideDialog : DialogFragment() {

    fun showDialog(manager: FragmentManager, tag: String) {
        shown = true
        show(manager, tag)
    }

    companion object {
        /** Whether the guide has been shown in this run of the app. */
        @JvmStatic
        var shown = false
    }
}
