package app.dialog.redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.lib.common.core.databinding.DialogAwardBinding;

/**
 * The award dialog, opened through its route (/libcommon/cornucopia/fm/award) and given an amount under
 * the argument key the code reads (a hidden string, read as "" here). It shows the amount, arms its close
 * button, then stops where it highlights the amount: the colour is a hidden string and
 * Color.parseColor("") throws, before the double-by-video button and the ad slot are set up.
 */
@RunWith(RobolectricTestRunner.class)
public class AwardDialogFragmentTest {

    @Test
    public void showsTheAmountAndClosesWithTheCollectResult() {
        Object target = ARouter.getInstance().build("/libcommon/cornucopia/fm/award").navigation(RuntimeEnvironment.getApplication());
        assertTrue(target instanceof AwardDialogFragment);
        AwardDialogFragment dialog = (AwardDialogFragment) target;
        Bundle args = new Bundle();
        args.putFloat("", 1.5f);
        dialog.setArguments(args);

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        dialog.show(activity.getSupportFragmentManager(), "award");
        try {
            shadowOf(Looper.getMainLooper()).idle();
            fail("the hidden colour string parsed");
        } catch (StringIndexOutOfBoundsException e) {
            assertTrue(thrownBy(e, "parseColor"));
        }
        DialogAwardBinding binding = dialog.requireBinding();
        assertEquals(View.VISIBLE, binding.tvAmount.getVisibility());
        assertEquals("1.5", binding.tvAmount.getText().toString());
        assertFalse(binding.btnSubmit.hasOnClickListeners());

        binding.btnConfirm.performClick();
        assertEquals(-3, dialog.getResultCode());
    }

    private static boolean thrownBy(Throwable e, String method) {
        for (StackTraceElement frame : e.getStackTrace()) if (frame.getMethodName().equals(method)) return true;
        return false;
    }
}
