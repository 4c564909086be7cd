package app.award.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.award.databinding.LibcommonFragmentGiftBigDialogBinding;
import app.feedback.ui.SliderController;

/**
 * The big gift dialog, made by newInstance with its gold: it shows the gold and adds it to the balance through
 * its gold view; at its first layout it stops where it puts the coin animation over the confirm button (the
 * animation's asset name is hidden). Its close button counts down 3, 2, 1 (the ticks' clock is a test
 * scheduler), is then enabled, and closes the dialog with -2.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftBigDialogTest {

    @After
    public void resetClock() {
        RxJavaPlugins.reset();
    }

    @Test
    public void showsTheGoldCountsDownAndCloses() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        float before = SliderController.getInstance().getValue();
        GiftBigDialog dialog = GiftBigDialog.Companion.newInstance(2.5f);
        dialog.show(activity.getSupportFragmentManager(), "big");
        try {
            shadowOf(Looper.getMainLooper()).idle();
            fail("the hidden animation name loaded");
        } catch (IllegalStateException e) {
            assertEquals("Unable to parse composition", e.getMessage());
        }
        clock.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();
        LibcommonFragmentGiftBigDialogBinding binding = dialog.requireBinding();
        assertEquals("+2.5元", binding.tvGoldNum.getText().toString());
        assertEquals(before + 2.5f, SliderController.getInstance().getValue(), 0.001f);
        assertEquals("3", binding.tvCountdown.getText().toString());
        assertFalse(binding.tvCountdown.isEnabled());

        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(binding.tvCountdown.isEnabled());
        binding.tvCountdown.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-2, dialog.getResultCode());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("big"));
    }
}
