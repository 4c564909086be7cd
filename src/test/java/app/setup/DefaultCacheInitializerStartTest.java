package app.setup;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.ImageView;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.start.StartProgram;
import ui.image.loader.ImageLoader;

@RunWith(RobolectricTestRunner.class)
public class DefaultCacheInitializerStartTest {

    /**
     * The start's App Startup provider runs DefaultCacheInitializer, which waits on the SDK start's loaded flag like
     * the other StartupInitializers; its observer's hidden check (false) keeps initialize() from installing the Glide
     * loader, so the app's image loader has no callback and refuses a load.
     */
    @Test
    public void startRunsDefaultCacheInitializerUpToItsHiddenCheck() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartProgram.resetWorkManager();
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");

        assertTrue(AppInitializer.getInstance(app).isEagerlyInitialized(DefaultCacheInitializer.class));
        assertNull("initialize() did not run", ImageLoader.Companion.getInstance().getValue());
        assertFalse(ImageLoader.Companion.getInstance().loadImage(new ImageView(app), "file:///x.png", 0, 0, 0));
    }
}
