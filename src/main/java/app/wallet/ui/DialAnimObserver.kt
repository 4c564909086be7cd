package app.wallet.ui

import androidx.lifecycle.Observer
import com.app.client.common.helper.anim.AnimHelper

/**
 * The dial turns with each step of its animation; when it stops, the prize it landed on is handed out:
 * an amount drawn from the prize's range, in the dialog of the prize's code (its weight).
 */
class DialAnimObserver(private val fragment: LotteryDialFragment) : Observer<Any> {
    override fun onChanged(value: Any) {
        val frame = value as? AnimHelper.Frame ?: return
        frame.view.rotation = frame.value
        if (frame.ended) {
            val prize = fragment.currentPrize ?: return
            fragment.showPrizeDialog(prize.weight, prize.value.random().toFloat())
        }
    }
}
