/*
 * Handles a tap in the reward dialog: it logs an event, disables imageView, then requests an ad
 * through AdPresenter in the dialog's child fragment manager. The callback reacts to each AdState.
 * PRESENTED notifies RewardAdNotifier, CLOSE ends the dialog with result -1, and ERR shows a toast
 * anchored on the binding's rv.
 */
package app.award.dialog

import android.view.View
import app.ads.AdState
import app.award.R
import ads.overlay.presenter.AdPresenter
import app.award.databinding.SearchPresenter
import app.award.util.RewardAdNotifier
import app.animation.ToastHelper
import app.bootstrap2.EventDispatcher
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

class ChildDialogClickListener(
    private val dialog: RedPacketDialogFragment,
) : View.OnClickListener {

    override fun onClick(v: View) {
        EventDispatcher.onEvent(o0O0OoOo.oOO0oo0O(byteArrayOf(), 33))
        // The dialog's binding is cast to SearchPresenter, so a binding of any other type throws
        // ClassCastException here.
        with(dialog.binding as SearchPresenter) {
            imageView.isEnabled = false
            AdPresenter.requestAd(
                unitId = o0O0OoOo.oOO0oo0O(byteArrayOf(), 35),
                fragmentManager = dialog.childFragmentManager
            ) {
                when (it) {
                    AdState.PRESENTED -> RewardAdNotifier.onRewardAdShown()
                    AdState.CLOSE -> {
                        // Result -1 marks a watched ad, unlike the -2 that the dismiss paths set.
                        dialog.setResult(-1)
                        // Allowing state loss lets the callback dismiss even after the host's
                        // state has been saved.
                        dialog.dismissAllowingStateLoss()
                    }
                    AdState.ERR -> ToastHelper.showToast(
                        dialog.getString(R.string.get_award_err),
                        (dialog.binding as SearchPresenter).rv
                    )
                    else -> {}
                }
            }
        }
    }
}
