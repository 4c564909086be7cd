/*
 * Builds a routed settings screen with two switches and two entries that open further screens.
 * Each switch's checked state is rebuilt from a stored timestamp, and the switch gets a listener
 * that rewrites that timestamp on click. The fragment itself handles clicks on both entries and
 * navigates by matching the preference key.
 */
package app.setting.preference

import android.os.Bundle
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import app.talberio.app.AdLoader
import app.talberio.app.LogLevel
import app.talberio.router.RouterNavigator
import app.storage2.MmkvStore
import app.bootstrap2.EventDispatcher
import app.util.text.codec.TextDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.concurrent.TimeUnit
import lib.common.text.codec.StringDecoder
import lib.preference.BasePreferenceFragment

/**
 * The router finds this fragment through the path.
 */
@Route(path = "/open/fragment/setting")
class SettingsFragment : BasePreferenceFragment(), Preference.OnPreferenceClickListener {

    companion object {
        init {
            // Runs the string decoder once when the class is loaded; the result is unused.
            StringDecoder.decode(byteArrayOf(), 111)
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(LogLevel.open_settings)

        /**
         a disable-selected the feed close the last 24hours listener for news module
         */
        val LSC_NEWS_PREFERENCE = getString(AdLoader.open_key_lsc_news_close_24h)
        val lscClosePreference =
            findPreference<SwitchPreferenceCompat>(LSC_NEWS_PREFERENCE)
        // The switch is checked only when the stored time lies within 24 hours of now in either
        // direction. A missing value reads as 0, and the distance from 0 is far beyond 24 hours,
        // so the switch starts unchecked. A value saved 23 hours ago gives a difference under
        // 86,400,000 ms, so the switch is checked.
        lscClosePreference?.isChecked = Math.abs(
            System.currentTimeMillis() - MmkvStore.getInstance().mmkv
                .decodeLong(StringDecoder.decode(byteArrayOf(), 130), 0)
        ) <= TimeUnit.HOURS.toMillis(24)
        // The listener gets the same switch so it can read the toggled state after the click.
        lscClosePreference?.onPreferenceClickListener = CloseNewsListener(lscClosePreference)

        /**
         a feed selection widget for next lsc news settings screen
         */
        val NEWS_SETTINGS_PREFERENCE = getString(AdLoader.open_key_lsc_news_more_settings)
        val newsSettingsPreference =
            findPreference<CheckBoxPreference>(NEWS_SETTINGS_PREFERENCE)
        newsSettingsPreference?.onPreferenceClickListener = this;

        /**
         a disable-selected the feed close the last 24hours listener for cs module
         */
        val CS_PREFERENCE = getString(AdLoader.open_key_cs_close_24h)
        val csClosePreference =
            findPreference<SwitchPreferenceCompat>(CS_PREFERENCE)
        // Negating "greater than 24 hours" gives the same test as the news switch: checked when
        // the gap is at most 24 hours.
        csClosePreference?.isChecked = !(Math.abs(
            System.currentTimeMillis() - MmkvStore.getInstance().mmkv
                .decodeLong(StringDecoder.decode(byteArrayOf(), 236), 0)
        ) > TimeUnit.HOURS.toMillis(24))
        csClosePreference?.onPreferenceClickListener = CloseCsListener(csClosePreference)

        /**
         a feed selection widget for next cs news settings screen
         */
        val CS_SETTINGS_PREFERENCE = getString(AdLoader.open_key_cs_more_settings)
        val csSettingsPreference =
            findPreference<CheckBoxPreference>(CS_SETTINGS_PREFERENCE)
        csSettingsPreference?.onPreferenceClickListener = this;
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The title is set here because the activity is attached by this point; a null activity
        // skips it.
        activity?.title = StringDecoder.decode(byteArrayOf(), 150)
        EventDispatcher.onEvent(TextDecoder.decode(byteArrayOf(), 161))
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        val LSC_NEWS_SETTINGS = getString(AdLoader.open_key_lsc_news_more_settings)
        val CS_SETTINGS = getString(AdLoader.open_key_cs_more_settings)
        // Keys are read again on each click, and any preference that matches neither key does
        // nothing.
        if (preference.key == LSC_NEWS_SETTINGS) {
            // If the fragment is detached and has no context, no navigation happens.
            context?.let {
                RouterNavigator.navigateWithParam(
                    it,
                    TextDecoder.decode(byteArrayOf(), 112),
                    TextDecoder.decode(byteArrayOf(), 129)
                )
            }
        } else if (preference.key == CS_SETTINGS) {
            context?.let {
                RouterNavigator.navigateWithParam(
                    it,
                    StringDecoder.decode(byteArrayOf(), 165),
                    StringDecoder.decode(byteArrayOf(), 80)
                )
            }
        }
        // False leaves the click unhandled, so the rest of the preference click handling still
        // runs.
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
