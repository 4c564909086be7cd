package app.award.lib.common.dialog

import android.view.View

/** The gift dialog's countdown: on the last of its ticks the hidden close button shows. */
class RemainingCountFunction(private val dialog: NativeAdData2, private val total: Long) : (Long) -> Unit {

    override fun invoke(tick: Long) {
        if (tick == total - 1) dialog.binding.closeButton.visibility = View.VISIBLE
    }
}
