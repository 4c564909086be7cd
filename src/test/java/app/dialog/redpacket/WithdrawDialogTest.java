package app.dialog.redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.bootstrap2.EventDispatcher;
import app.util.AnalyticsListener;

/**
 * Opens the withdrawal dialog from its route and shows it as the app would. It reads its amount and
 * reports its event, then stops where it parses its highlight colour: that colour is a hidden string
 * (read as "" here), and Color.parseColor("") throws.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawDialogTest {

    @Test
    public void opensFromItsRouteAndRunsUpToTheHiddenColour() {
        List<String> events = new ArrayList<>();
        EventDispatcher.INSTANCE.addListener(new AnalyticsListener() {
            @Override
            public void onEvent(String eventId) {
                events.add(eventId);
            }

            @Override
            public void onEventWithParams(String eventId, Map<String, String> params) {
            }
        });
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // the argument keys are hidden strings, which read as "" here
        WithdrawDialog dialog = (WithdrawDialog) ARouter.getInstance().build("/cornucopia/fmt/withdraw")
                .withFloat("", 12f).navigation(activity);
        dialog.show(activity.getSupportFragmentManager(), "withdraw");
        try {
            shadowOf(Looper.getMainLooper()).idle();
            fail("the hidden colour string parsed");
        } catch (StringIndexOutOfBoundsException e) {
            assertTrue(thrownBy(e, "parseColor"));
        }
        assertEquals(12f, dialog.getMoney(), 0f);
        assertEquals(12f, dialog.getMaxAmount(), 0f);
        assertEquals(1, events.size());
        assertTrue(dialog.isAdded());
    }

    private static boolean thrownBy(Throwable e, String method) {
        for (StackTraceElement frame : e.getStackTrace()) if (frame.getMethodName().equals(method)) return true;
        return false;
    }
}
