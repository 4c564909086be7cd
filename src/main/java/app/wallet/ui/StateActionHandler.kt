/*
 * Turns a ContentType into a lottery action: it records an action, spins the dial to the stored
 * result, or shows an award error toast.
 */
package app.wallet.ui

import app.activity.tracker.ActionRecorder
import app.animation.ToastHelper
import app.feedback.ui.SliderController
import app.state.entry.ContentType
import app.wallet.R

class StateActionHandler( private val holder: LotteryDialFragment): (ContentType) -> Unit {
    override fun invoke(state: ContentType) {
        // Cases match the enum's declaration order, so reordering ContentType changes behaviour;
        // other ordinals do nothing.
        when (state.ordinal) {
            3 -> ActionRecorder.record()
            6 -> {
                // If no result is stored yet, nothing spins.
                holder.lotteryResult?.let { result ->
                    holder.spinTo(
                        result.code,
                        SliderController.initState().computeDelta()
                    )
                }
            }

            7 -> ToastHelper.showToast(
                holder.getString(R.string.get_award_err)
            )
        }


    }
}
