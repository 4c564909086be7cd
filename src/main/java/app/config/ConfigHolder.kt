package app.config

import android.app.Activity

/** Sets a page's content. */
object ConfigHolder {
    fun setContent(activity: Activity, layoutId: Int) {
        activity.setContentView(layoutId)
    }
}
