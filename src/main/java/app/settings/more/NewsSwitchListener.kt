/*
 * Persists a switch preference's checked state to the MMKV store on each click and dispatches an
 * on event or an off event to match the new state.
 */
package app.settings.more

import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import app.bootstrap2.EventDispatcher
import app.storage2.MmkvStore
import app.shield.text.codec.impl.StringDecoder
import common.crypto.text.decode.TextDecoder

class NewsSwitchListener(private val compat: SwitchPreferenceCompat) : Preference.OnPreferenceClickListener {
  override fun onPreferenceClick(preference: Preference): Boolean {
    // The switch has already toggled when this listener runs, so this is the post-click value.
    val result: Boolean = compat.isChecked
    MmkvStore.getInstance().mmkv.encode(StringDecoder.decode(byteArrayOf(), 71), result)
    if (result) {
      EventDispatcher.onEvent(TextDecoder.decode(byteArrayOf(), 214))
    } else {
      EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 186))
    }
    // False leaves the preference's default click handling in place.
    return false
  }
}
