package app.init3;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.activity.tracker.SettingsHolder;
import app.session.state.DefaultSession;
import app.start.StartProgram;

@RunWith(RobolectricTestRunner.class)
public class CacheInitializerStartTest {

    /**
     * The app's start runs App Startup's provider, which runs the initializers the manifest names: CacheInitializer
     * waits on the SDK start's loaded flag. Its observer is told the current value at once and asks a hidden check
     * (a decoder stand-in, false) before initialize(), so the news session is not installed.
     */
    @Test
    public void startRunsCacheInitializerUpToItsHiddenCheck() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartProgram.resetWorkManager();
        DefaultSession.Companion.getInstance().setValue(null);
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");

        assertTrue(AppInitializer.getInstance(app).isEagerlyInitialized(CacheInitializer.class));
        assertTrue("waits on the loaded flag", SettingsHolder.Companion.getInstance().loaded.hasObservers());
        assertNull("initialize() did not run", DefaultSession.Companion.getInstance().getValue());
    }
}
