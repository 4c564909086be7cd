package app.platform.device.window.task.recents

import android.app.Activity
import android.app.ActivityManager
import android.content.Context

/** Shows the app's tasks in the recents list again (the splash may have been started excluded). */
fun refreshRecentsExclusion(activity: Activity) {
    val am = activity.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return
    am.appTasks?.forEach { it.setExcludeFromRecents(false) }
}
