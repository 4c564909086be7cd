package app.lock.battery

import android.view.View
import app.lock.battery.popup.SettingsPopup
import app.storage2.MmkvStore
import com.eandroiddt.app.R

/**
 * Binds the charge screen's settings pop-up: its close-news item dismisses the pop-up, keeps the time the news was
 * closed (as the settings page's close-news switch does) and closes the screen.
 */
class SettingsPopupViewListener(@JvmField val fragment: BatteryChargeScreenFragment) : SettingsPopup.ViewListener {
    override fun onViewCreated(view: View, popup: SettingsPopup) {
        view.findViewById<View>(R.id.pw_item_close_news)?.setOnClickListener {
            popup.dismiss()
            MmkvStore.getInstance().setTertiaryValue(System.currentTimeMillis())
            fragment.activity?.apply {
                finish()
                overridePendingTransition(0, 0)
            }
        }
    }
}
