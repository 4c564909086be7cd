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
 * The red-packet award dialog, opened through its route (/libcommon/cornucopia/fm/red_packet_award/dialog) with
 * no arguments. It sets
 * up its texts and buttons, then stops where it highlights the amount: the highlight colour is a
 * hidden string (read as "" here) and Color.parseColor("") throws. Its cancel button still works.
 */
@RunWith(RobolectricTestRunner.class)
public class RedPacketAwardDialogTest {

    @Test
    public void setsUpThenStopsAtTheHiddenColour() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RedPacketAwardDialog dialog = (RedPacketAwardDialog) ARouter.getInstance()
                .build("/libcommon/cornucopia/fm/red_packet_award/dialog").navigation(activity);
        dialog.show(activity.getSupportFragmentManager(), "red_packet");
        try {
            shadowOf(Looper.getMainLooper()).idle();
            fail("the hidden colour string parsed");
        } catch (StringIndexOutOfBoundsException e) {
            assertTrue(thrownBy(e, "parseColor"));
        }
        assertTrue(dialog.getBinding().confirmButton.hasOnClickListeners());
        dialog.getBinding().cancelButton.performClick();
        assertEquals(-2, dialog.getResultCode());
    }

    private static boolean thrownBy(Throwable e, String method) {
        for (StackTraceElement frame : e.getStackTrace()) if (frame.getMethodName().equals(method)) return true;
        return false;
    }
}
