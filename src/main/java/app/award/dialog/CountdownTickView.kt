package app.award.dialog

import android.view.View

/** The tips dialog's countdown: on the last of its ticks the hidden close button shows. */
class CountdownTickView(private val dialog: PhraseWrongTipsDialog, private val total: Long) : (Long) -> Unit {

    override fun invoke(tick: Long) {
        if (tick == total - 1) dialog.binding.closeButton.visibility = View.VISIBLE
    }
}
