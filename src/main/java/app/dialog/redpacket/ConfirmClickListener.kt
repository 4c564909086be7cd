/*
 * Click handler for a BaseBindingDialog: on click it treats the clicked view as a TextView, sends
 * one event through EventDispatcher, then dismisses the dialog passed to the constructor.
 */
package app.dialog.redpacket

import android.view.View
import app.bootstrap2.EventDispatcher
import app.security.strings.codec.runtime.StringDecoder

class ConfirmClickListener(
    val dialog: app.award.dialog.BaseBindingDialog<*>
) : View.OnClickListener {

    override fun onClick(v: View) {
        val cDialog = dialog
        val p = StringDecoder.decode(byteArrayOf(), 225)
        val curNextChapterProvider = cDialog
        val adTimer = WithdrawDialog.INITIAL_VALUE
        // The clicked view must be a TextView; any other view type makes this cast throw
        // ClassCastException before the event is sent or the dialog dismissed.
        val cacheWebViewContext5 = v as android.widget.TextView
        p == cacheWebViewContext5.text
        EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 198))
        dialog.dismiss()
    }
}
