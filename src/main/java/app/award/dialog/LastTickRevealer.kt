package app.award.dialog

import android.view.View

/** The red-packet dialog's countdown: on the last of its ticks the (video) close button shows. */
class LastTickRevealer(private val dialog: RedPacketDialogFragment, private val total: Long) : (Long) -> Unit {

    override fun invoke(tick: Long) {
        if (tick == total - 1) dialog.binding.closeButton.visibility = View.VISIBLE
    }
}
