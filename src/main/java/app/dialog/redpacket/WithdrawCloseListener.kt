/*
 * Click handler that sets result -2 on a RedPacketAwardDialog, then dismisses it even after its
 * state was saved.
 */
package app.dialog.redpacket

import android.view.View

class WithdrawCloseListener(dialog: RedPacketAwardDialog) : View.OnClickListener {
    val dialog: RedPacketAwardDialog
    override fun onClick(view: View?) {
        dialog.setResult(-2)
        dialog.dismissAllowingStateLoss()
    }

    init {
        this.dialog = dialog
    }
}
