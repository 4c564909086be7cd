package app.wallet.ui

import androidx.lifecycle.Observer
import com.app.client.common.helper.anim.AnimHelper

/** The cloud flashes with each step of its animation (its opacity follows the value, within 0..1). */
class CloudAnimObserver(private val fragment: LotteryDialFragment) : Observer<Any> {
    override fun onChanged(value: Any) {
        val frame = value as? AnimHelper.Frame ?: return
        frame.view.alpha = frame.value.coerceIn(0f, 1f)
    }
}
