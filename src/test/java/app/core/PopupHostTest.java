package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ad.delay.control.Action;
import app.activity.HostActivity;
import app.bootstrap2.EventDispatcher;
import app.container2.SafeBcActivity;
import app.session.PopupActivity;
import app.session.PopupConfig;
import app.util.AnalyticsListener;

@RunWith(RobolectricTestRunner.class)
public class PopupHostTest {

    public static class PopupFragment extends Fragment implements Action {
        int runs;
        @Override public void run() { runs++; }
        @Override public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle state) {
            return new android.widget.FrameLayout(inflater.getContext());
        }
    }

    /** app.activity.HostActivity hosts the popup it is given and, leaving the screen with the popup visible, runs the popup's action. */
    @Test
    public void hostShowsPopupAndRunsItsActionOnStop() {
        PopupFragment popup = new PopupFragment();
        PopupActivity.show(RuntimeEnvironment.getApplication(), HostActivity.class, new PopupConfig(popup));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<HostActivity> c = Robolectric.buildActivity(HostActivity.class, started).setup();
        assertSame(popup, c.get().getSupportFragmentManager().findFragmentById(android.R.id.content));
        assertEquals(0, popup.runs);
        c.pause().stop();
        assertEquals(1, popup.runs);
    }

    /** SafeBcActivity reports, when it closes, how long it was on screen as a bucket (45 s on screen: 60). */
    @Test
    public void safeBcReportsTimeOnScreenBucket() throws Exception {
        List<Map<String, String>> reported = new ArrayList<>();
        EventDispatcher.INSTANCE.addListener(new AnalyticsListener() {
            @Override public void onEvent(String eventId) {}
            @Override public void onEventWithParams(String eventId, Map<String, String> params) { reported.add(params); }
        });
        ActivityController<SafeBcActivity> c = Robolectric.buildActivity(SafeBcActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SafeBcActivity.class)).setup();
        // the activity's own clock (System.currentTimeMillis, not Robolectric's) read 45 s ago at its start
        java.lang.reflect.Field start = SafeBcActivity.class.getDeclaredField("startTimeMillis");
        start.setAccessible(true);
        start.setLong(c.get(), System.currentTimeMillis() - 45_000);
        c.pause().stop().destroy();
        assertEquals(1, reported.size());
        assertTrue(reported.toString(), reported.get(0).containsValue("60"));
    }
}
