package app.dialog.redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The red-packet award dialog, made and given its (empty) arguments as its route table does. It sets
 * up its texts and buttons, then stops where it highlights the amount: the highlight colour is a
 * hidden string (read as "" here) and Color.parseColor("") throws. Its cancel button still works.
 */
@RunWith(RobolectricTestRunner.class)
public class RedPacketAwardDialogTest {

    @Test
    public void setsUpThenStopsAtTheHiddenColour() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RedPacketAwardDialog dialog = new RedPacketAwardDialog();
        dialog.setArguments(new Bundle());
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
