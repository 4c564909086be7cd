package app.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import app.mediation.loader.ConfigRepository;
import app.splash.ui.fragment.SplashAdFragment;

/**
 * The splash ad page, added to a plain activity as a host would add it (no page of the program adds it):
 * it waits up to 5 s for the ad config; without it the page ends with -3 (timed out). Once the config is
 * fetched it asks the ad loader for the splash ad; with no ad platform behind the loader the answer is
 * "failed" (no fill), so the page ends with -2 and removes itself.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the repository's configData keeps a fetched config: the case without one first
public class SplashAdPageTest {

    @After
    public void clearConfig() {
        ConfigRepository.Companion.getInstance().getConfigFlow().setValue(null);
    }

    private SplashAdFragment show(FragmentActivity activity) {
        SplashAdFragment page = new SplashAdFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    @Test
    public void endsWithTimeoutWhenNoConfigComesWithinFiveSeconds() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SplashAdFragment page = show(activity);
        ShadowLooper.idleMainLooper(4_900, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertNull(page.getViewModel().getResult().getValue());
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(Integer.valueOf(-3), page.getViewModel().getResult().getValue());
        assertTrue(page.getTimeoutState().getFlag().get());
    }

    @Test
    public void fetchedConfigLoadsTheAdAndNoFillEndsWithMinusTwo() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SplashAdFragment page = show(activity);
        ConfigRepository.Companion.getInstance().getConfigFlow().setValue(new Object());
        ShadowLooper.idleMainLooper();
        assertEquals(Integer.valueOf(-2), page.getViewModel().getResult().getValue());
        assertFalse(page.isAdded());
        ShadowLooper.idleMainLooper(6_000, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(Integer.valueOf(-2), page.getViewModel().getResult().getValue());
    }
}
