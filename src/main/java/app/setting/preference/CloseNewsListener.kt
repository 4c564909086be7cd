/*
 * Does the same job as CloseCsListener but writes the tertiary value of MmkvStore. A checked
 * switch stores the current time, and an unchecked or null switch stores zero.
 */
package app.setting.preference

import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import app.storage2.MmkvStore
import app.bootstrap2.EventDispatcher
import app.util.text.codec.TextDecoder

class CloseNewsListener(val compat: SwitchPreferenceCompat?) : Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        if (compat?.isChecked ?: false) {
            MmkvStore.getInstance().setTertiaryValue(System.currentTimeMillis())
            EventDispatcher.onEvent(TextDecoder.decode(byteArrayOf(), 169))
        } else {
            MmkvStore.getInstance().setTertiaryValue(0)
            EventDispatcher.onEvent(TextDecoder.decode(byteArrayOf(), 42))
        }
        // False leaves the click unhandled, so the rest of the preference click handling still
        // runs.
        return false
    }

}
