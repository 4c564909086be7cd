package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.startup.InitializationProvider;
import androidx.work.WorkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.activity.tracker.SettingsHolder;
import app.ads.core.mediation.loader.AdLoader;
import app.start.StartProgram;
import app.talberio.util.AppInfoInitializer;

/**
 * The ad SDK's config start (AppInfoInitializer.init, which the start module app.startup4.SdkInitializer hands to
 * AppProvider; no loader in the program runs it) sets the loaded flag that NatInitializer, started by App Startup,
 * waits on. NatInitializer's base then checks the flag through a hidden-string stand-in, so its work does not run.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkStartFlagTest {
    @Test
    public void sdkStartSetsTheLoadedFlagAndNatInitializerStopsAtItsHiddenCheck() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartProgram.resetWorkManager();
        // App Startup as the manifest lists it: NatInitializer.create observes the loaded flag
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        SettingsHolder settings = SettingsHolder.Companion.getInstance();
        assertFalse(settings.loaded.getValue());

        AppInfoInitializer sdk = new AppInfoInitializer();
        sdk.init(app);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(settings.loaded.getValue());
        assertFalse(settings.getEnabled()); // the debug flag NatInitializer passes on: this build is not debuggable
        assertNull(AdLoader.Companion.getInstance().getDelegate()); // NatInitializer.initialize did not run
        assertEquals(Boolean.FALSE, sdk.getResultFlag().getValue()); // buy-channel match off: not matched
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("ServerTimeWorker").get().size());
    }
}
