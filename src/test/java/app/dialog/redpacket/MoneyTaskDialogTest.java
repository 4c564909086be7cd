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

/**
 * The video-task money dialog, opened through its route (/libcommon/cornucopia/fm/video/dialog) with its arguments. It reads its
 * amounts, then stops where it colours the amount: the colour is a hidden string (read as "" here)
 * and Color.parseColor("") throws.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyTaskDialogTest {

    @Test
    public void readsItsAmountsThenStopsAtTheHiddenColour() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // the keys are hidden strings, which read as "" here
        MoneyTaskDialog dialog = (MoneyTaskDialog) ARouter.getInstance().build("/libcommon/cornucopia/fm/video/dialog")
                .withFloat("", 3f).navigation(activity);
        dialog.show(activity.getSupportFragmentManager(), "money_task");
        try {
            shadowOf(Looper.getMainLooper()).idle();
            fail("the hidden colour string parsed");
        } catch (StringIndexOutOfBoundsException e) {
            assertTrue(thrownBy(e, "parseColor"));
        }
        assertEquals(3f, dialog.getMinMoney(), 0f);
        assertEquals(3f, dialog.getMaxMoney(), 0f);
    }

    private static boolean thrownBy(Throwable e, String method) {
        for (StackTraceElement frame : e.getStackTrace()) if (frame.getMethodName().equals(method)) return true;
        return false;
    }
}
