package app.launch.module;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.text.replacement.TextReplacer;

@RunWith(RobolectricTestRunner.class)
public class LaunchModuleTest {

    /**
     * The launch module (nothing in the first commit loads it; run here as a module loader would) registers the deep
     * links' path-to-route replacements that RouteActivity looks up. Its four paths and routes are hidden strings, so
     * they all land on the empty path with an empty route, and a link's path finds no route.
     */
    @Test
    public void launchRegistersItsLinkReplacementsUnderHiddenPaths() {
        Application app = RuntimeEnvironment.getApplication();
        TextReplacer.getInstance().register("", "unset");
        new AppInitializer().onLaunch(app);

        AtomicReference<String> route = new AtomicReference<>();
        TextReplacer.getInstance().lookup("", value -> { route.set(value); return kotlin.Unit.INSTANCE; });
        assertEquals("the last hidden pair wins", "", route.get());
        TextReplacer.getInstance().lookup("/news", value -> { route.set(value); return kotlin.Unit.INSTANCE; });
        assertEquals("", route.get());
    }
}
