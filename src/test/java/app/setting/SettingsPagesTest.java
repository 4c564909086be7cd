package app.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import com.eandroiddt.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;

import app.start.StartProgram;
import app.storage2.MmkvStore;

/** The settings pages open from their routes, show their preferences, and keep a change where the code reads it back. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPagesTest {

    /** Each test starts and ends as a fresh install: the store the pages share outlives one test's Application. */
    @Before
    @After
    public void emptyStore() throws Exception {
        Field prefs = MMKV.class.getDeclaredField("prefs");
        prefs.setAccessible(true);
        ((SharedPreferences) prefs.get(MmkvStore.Companion.getInstance().getMmkv())).edit().clear().commit();
    }

    static PreferenceFragmentCompat open(String route) {
        Activity shown = StartProgram.run(route);
        return (PreferenceFragmentCompat) ((FragmentActivity) shown).getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void settingsPageShowsItsPreferencesAndKeepsTheCardSwitch() {
        PreferenceFragmentCompat page = open("/open/fragment/setting");
        assertEquals(4, page.getPreferenceScreen().getPreferenceCount());
        SwitchPreferenceCompat cs = page.findPreference(page.getString(R.string.open_key_cs_close_24h));
        assertNotNull(cs);
        assertFalse(cs.isChecked());
        cs.performClick();               // CloseCsListener stores the time of closing
        SwitchPreferenceCompat again = open("/open/fragment/setting").findPreference(page.getString(R.string.open_key_cs_close_24h));
        assertTrue(again.isChecked());   // closed within the last 24 hours
    }

    @Test
    public void moreCardPageKeepsItsSwitch() {
        PreferenceFragmentCompat page = open("/open/fragment/setting/more_card");
        SwitchPreferenceCompat close = page.findPreference(page.getString(R.string.open_key_cs_close_forever));
        assertFalse(close.isChecked());
        close.performClick();
        assertTrue(((SwitchPreferenceCompat) open("/open/fragment/setting/more_card")
                .findPreference(page.getString(R.string.open_key_cs_close_forever))).isChecked());
    }

    @Test
    public void moreNewsPageKeepsItsSwitch() {
        PreferenceFragmentCompat page = open("/open/fragment/setting/more_lcs");
        SwitchPreferenceCompat close = page.findPreference(page.getString(R.string.open_key_lsc_news_close_forever));
        assertFalse(close.isChecked());
        close.performClick();
        assertTrue(((SwitchPreferenceCompat) open("/open/fragment/setting/more_lcs")
                .findPreference(page.getString(R.string.open_key_lsc_news_close_forever))).isChecked());
    }
}
