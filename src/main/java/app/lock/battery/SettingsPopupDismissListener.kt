package app.lock.battery

import android.view.View
import android.widget.PopupWindow

/** When the settings pop-up closes, its button ([view]) is no longer shown selected. */
class SettingsPopupDismissListener(@JvmField val view: View) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        view.isSelected = false
    }
}
