package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.ad.AdActivity;
import app.ads.dialog.PermissionLauncher;
import androidx.appcompat.app.AppCompatActivity;
import app.state.entry.ContentType;

/**
 * The full-screen ad page (app.ad.AdActivity) as PermissionLauncher starts it: a forced launch starts the
 * page, which asks the mediation loader for the placement's ad; with no ad source installed the loader
 * answers "failed", which reaches the caller, and the page closes. An unforced launch with no ad ready
 * starts nothing and answers "unavailable".
 */
@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {

    @Test
    public void forcedLaunchStartsTheAdPageWhichClosesOnNoAd() {
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<ContentType> results = new ArrayList<>();
        assertTrue(PermissionLauncher.INSTANCE.launchForced(host, "reward-unit", results::add));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), started.getComponent().getClassName());

        AdActivity page = Robolectric.buildActivity(AdActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(ContentType.FAILED), results);
        assertTrue(page.isFinishing());
    }

    @Test
    public void unforcedLaunchWithoutAnAdStartsNothing() {
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<ContentType> results = new ArrayList<>();
        assertFalse(PermissionLauncher.INSTANCE.launchByName(host, "reward-unit", false, results::add));
        assertEquals(null, shadowOf(host).getNextStartedActivity());
        assertEquals(List.of(ContentType.UNAVAILABLE), results);
    }
}
