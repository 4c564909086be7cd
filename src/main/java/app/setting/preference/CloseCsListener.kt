/*
 * Stores or clears a timestamp through the primary value of MmkvStore when a switch preference is
 * clicked, and dispatches an event for each outcome.
 */
package app.setting.preference

import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import app.storage2.MmkvStore
import app.bootstrap2.EventDispatcher
import app.util.text.codec.TextDecoder
import lib.common.text.codec.StringDecoder

class CloseCsListener(val compat: SwitchPreferenceCompat?) : Preference.OnPreferenceClickListener {

    override fun onPreferenceClick(preference: Preference): Boolean {
        // A null switch counts as unchecked, so the clear branch runs; the switch has already
        // toggled before this listener is called.
        if (compat?.isChecked ?: false) {
            MmkvStore.getInstance().setPrimaryValue(System.currentTimeMillis())
            EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 123))
        } else {
            MmkvStore.getInstance().setPrimaryValue(0)
            EventDispatcher.onEvent(TextDecoder.decode(byteArrayOf(), 158))
        }
        // Returning false marks the click as unhandled, so the rest of the preference click
        // handling still runs.
        return false
    }

}
