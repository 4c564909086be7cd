/*
 * On click, stores result -2 on the award dialog and dismisses it, allowing state loss.
 */
package app.dialog.redpacket

import android.view.View

class CancelClickListener(private val dialog: RedPacketAwardDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.setResult(-2)
        dialog.dismissAllowingStateLoss()
    }
}
