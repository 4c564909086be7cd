/*
 * On tap, sends an event to the event dispatcher and then closes the notice dialog.
 */
package app.cleanup.guide

import android.view.View
import app.bootstrap2.EventDispatcher

internal class DismissClickListener(private val dialog: NoticeDialog) : View.OnClickListener {

    override fun onClick(view: View) {
        EventDispatcher.onEvent(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 182))
        dialog.dismiss()
    }
}
