/*
 * Blocks the calling thread in run, checking on each pass whether notification permission is
 * enabled. Once it is, it logs and calls back the owning NotifyCoverFragment, then returns.
 */
package app.list.ui

import com.app.sceneslib.ui.scenes.model.tools.newtools.helper.notify.NotifyPermissionHelper
import com.app.sceneslib.utils.log.AppLog

import com.base.core.ui.page.fragment.AppComponentHolder

class CheckNotifyPermissionCoroutine(val owner: NotifyCoverFragment) {
    fun run() {
        // Polls until the notification permission is granted
        while (true) {
            // The component is read again on every pass instead of being cached before the loop.
            val component = AppComponentHolder.baseAppComponent
            if (NotifyPermissionHelper.isEnabled(component.context())) {
                AppLog.log(
                    oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 162),
                    oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 16)
                )
                // The callback fires at most once per run because the loop breaks right after it.
                owner.onNotifyPermissionGranted()
                break
            }
        }
    }
}
