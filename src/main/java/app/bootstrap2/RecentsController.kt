/*
 * Sets or clears the exclude-from-recents flag on each app task through the activity's
 * ActivityManager, passing the new flag to listeners.
 */
package app.bootstrap2

import android.app.Activity
import android.app.ActivityManager
import app.console.callback.BooleanCallback
import support.observable.ObservableValue2

class RecentsController {

    private var recentsExcluded = false
    private var excludedState: ObservableValue2<Boolean>? = null
    private var listeners = ArrayList<BooleanCallback>()

    fun setExcludedFromRecents(activity: Activity?, excluded: Boolean) {
        // A null activity or a service that is not an ActivityManager does nothing; any exception
        // silently stops the loop partway.
        try {
            activity?.let { a ->
                val systemService = a.getSystemService(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 184))
                (systemService as? ActivityManager)?.let { am ->
                    am.appTasks?.let { list ->
                        list.forEach { item ->
                            item.setExcludeFromRecents(excluded)
                            // Listeners run once per task, so with two tasks each listener gets
                            // onResult twice.
                            listeners.forEach { it.onResult(excluded) }
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            // not handle
        }
    }

}
