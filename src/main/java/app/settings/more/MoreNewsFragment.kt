/*
 * Shows a settings screen inflated from an XML resource with a single switch. The switch's checked
 * state comes from the MMKV store. Clicks are handled by a NewsSwitchListener, which persists the
 * state and fires an event. The activity title is set after the activity is created.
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
 * 资讯的更多设置页
 */
@Route(path = "/open/fragment/setting/more_lcs")
class MoreNewsFragment : BasePreferenceFragment() {
  companion object {
    init {
      TextDecoder.decode(byteArrayOf(), 2)
    }
  }

  override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
    addPreferencesFromResource(XmlIds.open_settings_news_more)
    // If this key is missing from the XML, the switch is null and neither its state nor its
    // listener is set.
    val closeForever = findPreference<SwitchPreferenceCompat>(getString(StringIds.open_key_lsc_news_close_forever))
    closeForever?.apply {
      // With no stored value, decodeBool returns the false default, leaving the switch unchecked.
      isChecked = MmkvStore.getInstance().mmkv.decodeBool(StringDecoder.decode(byteArrayOf(), 253), false)
      onPreferenceClickListener = NewsSwitchListener(this)
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    activity?.apply {
      setTitle(TextDecoder.decode(byteArrayOf(), 14))
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
