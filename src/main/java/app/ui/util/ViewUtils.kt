package app.ui.util

import android.view.ViewGroup
import android.webkit.WebView

/** View helpers of the ad pages. */
object ViewUtils {
    /** Frees what the views under [group] hold: web views are stopped and destroyed, nested groups emptied. */
    @JvmStatic
    fun releaseViews(group: ViewGroup) {
        for (i in group.childCount - 1 downTo 0) {
            val child = group.getChildAt(i)
            if (child is WebView) {
                child.stopLoading()
                child.destroy()
            } else if (child is ViewGroup) {
                releaseViews(child)
                child.removeAllViews()
            }
        }
    }
}
