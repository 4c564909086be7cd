package app.core;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import app.router.RouteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RouteActivityTest {

    /**
     * A deep link is split by its hidden separator (empty, so into characters): its first part names no link type,
     * so the page logs it, opens nothing and closes.
     */
    @Test
    public void linkWithUnknownTypeClosesWithoutOpeningAPage() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("app://open/news/42"));
        link.setClass(RuntimeEnvironment.getApplication(), RouteActivity.class);
        RouteActivity page = Robolectric.buildActivity(RouteActivity.class, link).setup().get();
        assertTrue(page.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
