/*
 * Saves a switch preference's state to the MMKV store whenever the switch is clicked, then
 * dispatches one of two events depending on whether the switch is now on or off.
 */
package app.settings.more

import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import app.bootstrap2.EventDispatcher
import app.storage2.MmkvStore
import app.shield.text.codec.impl.StringDecoder
import common.crypto.text.decode.TextDecoder

class CardSwitchListener(private val compat: SwitchPreferenceCompat) : Preference.OnPreferenceClickListener {
  override fun onPreferenceClick(preference: Preference): Boolean {
    // The preference library toggles the switch before calling the click listener, so this value
    // is the state after the click.
    val result: Boolean = compat.isChecked
    MmkvStore.getInstance().mmkv.encode(StringDecoder.decode(byteArrayOf(), 135), result)
    if (result) {
      EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 155))
    } else {
      EventDispatcher.onEvent(TextDecoder.decode(byteArrayOf(), 19))
    }
    // Returning false lets the preference continue its default click handling.
    return false
  }
}
