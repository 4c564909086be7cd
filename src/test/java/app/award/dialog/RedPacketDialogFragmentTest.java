package app.award.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The lottery's red-packet bonus dialog, made by newInstance with its amount: it arms its countdown and its
 * buttons, then stops where it enlarges the amount in its message (the message's text is a hidden string, so
 * the span lies past its end). Its confirm button hands back -2 and closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class RedPacketDialogFragmentTest {

    @Test
    public void armsItsButtonsThenStopsAtTheHiddenMessage() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RedPacketDialogFragment dialog = RedPacketDialogFragment.Companion.newInstance(8);
        dialog.show(activity.getSupportFragmentManager(), "red");
        try {
            shadowOf(Looper.getMainLooper()).idle();
            fail("the hidden message had room for the amount's span");
        } catch (IndexOutOfBoundsException e) {
            assertTrue(thrownBy(e, "setSpan"));
        }
        assertTrue(dialog.getBinding().closeButton.hasOnClickListeners());

        dialog.getBinding().confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-2, dialog.getResultCode());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("red"));
    }

    private static boolean thrownBy(Throwable e, String method) {
        for (StackTraceElement frame : e.getStackTrace()) if (frame.getMethodName().equals(method)) return true;
        return false;
    }
}
