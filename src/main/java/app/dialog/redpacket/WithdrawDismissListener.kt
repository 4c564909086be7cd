/*
 * Close-button handler for WithdrawDialog: it reports a tracking event, then dismisses the dialog
 * without setting a result.
 */
package app.dialog.redpacket

import android.view.View
import app.bootstrap2.EventDispatcher
import strings.cipher.StringCipher

class WithdrawDismissListener(val dialog: WithdrawDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        // 埋点上报
        EventDispatcher.onEvent(StringCipher.decode(byteArrayOf(), 76))
        dialog.dismiss()
    }
}
