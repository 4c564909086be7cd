/*
 * Sets result code -2 on the owner, then dismisses it even if its state is already saved.
 */
package app.award.dialog

import android.view.View

class CancelClickListener(
    private val owner: LotteryRedPacketSuccessFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(owner) {
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
    }
}
