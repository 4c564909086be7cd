/*
 * Handles a tap by logging an event, requesting an ad through the dialog's child fragment manager,
 * and reacting to the reported state: close sets result -2 and dismisses, error shows a toast, and
 * an earned reward logs again and runs the award action.
 */
package app.dialog.redpacket

import android.view.View
import adsdk.state.DialogState
import analytics.DialogEventTracker
import app.ResIds
import ads.overlay.presenter.AdPresenter
import app.animation.StateTracker
import app.animation.ToastHelper
import app.databinding.DialogMoneyTaskBinding
import strings.StringDecoder

class FragmentClickListener(@JvmField val fragment: MoneyTaskDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        DialogEventTracker.event(StringDecoder.decode(byteArrayOf(), 157))

        AdPresenter.requestAd(StringDecoder.decode(byteArrayOf(), 212), fragment.childFragmentManager) { adState ->
            when (adState) {
DialogState.CLOSE -> {
fragment.setResultCode(-2)
// The callback may run after state is saved, where a plain dismiss would throw.
fragment.dismissAllowingStateLoss()
}

DialogState.ERROR -> ToastHelper.showToast(fragment.getString(ResIds.get_award_err), (fragment.binding as DialogMoneyTaskBinding).rootLayout)
DialogState.REWARD_EARNED -> {
DialogEventTracker.event(StringDecoder.decode(byteArrayOf(), 50))
StateTracker.runWithLogger(RedPacketAwardDialogClickAction)

}
                else -> Unit
            }
        }
    }
}
