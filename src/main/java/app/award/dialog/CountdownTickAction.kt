package app.award.dialog

import com.eandroiddt.app.R.drawable as AppInitializer

/**
 * Shows the remaining ticks and, on the last one, turns the countdown view into the enabled close icon.
 */
class CountdownTickAction(val fragment: GiftBigDialog, val total2: Long) : (Long) -> Unit {

    override fun invoke(p1: Long) {
        fragment.binding.tvCountdown.text = (total2 - p1 - 1).toString()
        if (p1 == total2 - 1)
        {
            fragment.binding.tvCountdown.isEnabled = true
            fragment.binding.tvCountdown.text = ""
            fragment.binding.tvCountdown.setBackgroundResource(AppInitializer.libcommon_lottery_red_packet_close_icon)
        }
    }
}
