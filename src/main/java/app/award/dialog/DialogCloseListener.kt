/*
 * Click handler that reports result -2 to the given success dialog, then dismisses it allowing
 * state loss.
 */
package app.award.dialog

import android.view.View

internal class DialogCloseListener constructor(private val dialog: LotteryRedPacketSuccessFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismissWithResult(-2)
        dialog.dismissAllowingStateLoss()
    }
}
