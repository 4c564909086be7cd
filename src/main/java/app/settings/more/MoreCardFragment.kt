/*
 * Builds a settings screen from an XML resource that holds one switch. The switch starts from a
 * boolean read from the MMKV store. A CardSwitchListener then stores each new state and dispatches
 * an event. The activity title is set once the host activity has been created.
 */
package app.settings.more

import android.os.Bundle
import androidx.preference.SwitchPreferenceCompat
import app.open.main.StringIds
import app.open.main.XmlIds
import app.storage2.MmkvStore
import app.shield.text.codec.impl.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import common.crypto.text.decode.TextDecoder
import common.preference.BasePreferenceFragment

/**
 * 卡片的更多设置页
 */
@Route(path = "/open/fragment/setting/more_card")
class MoreCardFragment : BasePreferenceFragment() {
  companion object {
    init {
      StringDecoder.decode(byteArrayOf(), 229)
    }
  }

  override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
    addPreferencesFromResource(XmlIds.open_settings_cs_more)
    // findPreference returns null when the inflated XML has no preference with this key, and the
    // safe call then skips all setup.
    val closeForever = findPreference<SwitchPreferenceCompat>(getString(StringIds.open_key_cs_close_forever))
    closeForever?.apply {
      // decodeBool falls back to false when the key has never been written, so the switch starts
      // off on first launch.
      isChecked = MmkvStore.getInstance().mmkv.decodeBool(TextDecoder.decode(byteArrayOf(), 78), false)
      onPreferenceClickListener = CardSwitchListener(this)
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    activity?.apply {
      setTitle(TextDecoder.decode(byteArrayOf(), 219))
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
