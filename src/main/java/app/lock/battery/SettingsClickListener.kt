package app.lock.battery

import android.view.View
import app.lock.battery.popup.SettingsPopup

/** The settings button ([view]) opens its pop-up below itself (shown selected), or closes it when it is open. */
class SettingsClickListener(@JvmField val popup: SettingsPopup, @JvmField val view: View) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (popup.isShowing()) {
            popup.dismiss()
        } else {
            view.isSelected = true
            popup.showAsDropDown(view)
        }
    }
}
