package app.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlaceholderPagesTest {

    /** Both placeholder pages (manifest activities that nothing in the app starts) open as Android starts them and stay open. */
    @Test
    public void placeholderPagesOpen() {
        for (Class<? extends Activity> c : java.util.List.of(app.placeholder.PlaceholderActivity.class, pages.placeholder.ui.PlaceholderActivity.class)) {
            Activity page = Robolectric.buildActivity(c, new Intent(RuntimeEnvironment.getApplication(), c)).setup().get();
            assertTrue(c.getName(), page.getWindow().getDecorView().isAttachedToWindow());
            assertFalse(c.getName(), page.isFinishing());
        }
    }
}
