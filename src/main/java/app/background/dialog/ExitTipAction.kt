/*
 * Click handler that records an event, then opens the host's edit fragment with the two exit-tip
 * strings.
 */
package app.background.dialog

import android.view.View
import app.background.R
import app.background.edit.BackgroundEditActivity
import app.bootstrap2.EventDispatcher
import kotlin.jvm.internal.Lambda

class ExitTipAction(val host: BackgroundEditActivity) :
    Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(p1: View) {
        // The event is recorded before the fragment is shown.
        EventDispatcher.onEvent(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 51))
        BackgroundEditActivity.showEditFragment(host, host.getString(R.string.change_bg_exit_tip1), host.getString(R.string.change_bg_exit_tip2))
    }
}
