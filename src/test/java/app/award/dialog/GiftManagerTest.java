package app.award.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.award.lib.common.dialog.NativeAdData2;
import app.award.lib.common.data.gold.GiftTally;
import app.award.lib.common.data.gold.GoldCounter;
import app.feedback.ui.SliderController;
import kotlin.Unit;

/**
 * The phrase game's wrong-answer tips, sent through GiftManager as PhrasePicker sends them: a dialog given
 * before the page has started waits for its start; shown, its close button is hidden for the 4 s countdown
 * (the ticks' clock is a test scheduler), and its confirm button hands -2 back to the sender and closes it.
 * The gift dialog of a right answer (NativeAdData2, sent the same way; its gold text is formatted by a hidden
 * pattern, so it is not checked) shows its number among the gifts, adds the gold it is given to the balance
 * (through its gold view) and that gold times its number to the gifts' tally; at its first layout it stops where it puts the coin
 * animation over the collect button (the animation's asset name is a hidden string, Lottie refuses ""). Its
 * collect button, set up before, turns itself off and asks the ad layer for a reward video: the request stops
 * where the ad layer names the video dialog's tag by in-place XOR over a hidden (empty) array.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftManagerTest {

    @After
    public void resetClock() {
        RxJavaPlugins.reset();
    }

    @Test
    public void tipsWaitForThePageThenHandBackTheConfirmResult() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).create();
        AppCompatActivity activity = controller.get();
        List<Integer> results = new ArrayList<>();
        PhraseWrongTipsDialog dialog = new PhraseWrongTipsDialog();

        new GiftManager(activity).sendGift(dialog, activity.getSupportFragmentManager(), "tips", code -> {
            results.add(code);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());

        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isAdded());
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, dialog.getBinding().closeButton.getVisibility());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, dialog.getBinding().closeButton.getVisibility());

        dialog.getBinding().confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(-2), results);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("tips"));
    }

    @Test
    public void giftCountsItsGoldAndCollectAsksForTheRewardVideo() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SliderController balance = SliderController.getInstance();
        float before = balance.getValue();
        GiftTally tally = GoldCounter.getCounter();
        int number = tally.getSize();
        float tallied = tally.getValue();
        NativeAdData2 dialog = NativeAdData2.Companion.create(1.5f);

        new GiftManager(activity).sendGift(dialog, activity.getSupportFragmentManager(), "gift", code -> Unit.INSTANCE);
        try {
            shadowOf(Looper.getMainLooper()).idle();
            fail("the hidden animation name loaded");
        } catch (IllegalStateException e) {
            assertEquals("Unable to parse composition", e.getMessage());
        }
        assertEquals(String.valueOf(number), dialog.getBinding().countText.getText().toString());
        assertEquals(before + 1.5f, balance.getValue(), 0.001f);
        assertEquals(tallied + 1.5f * number, tally.getValue(), 0.001f);
        assertEquals(number + 1, tally.getSize());

        try {
            dialog.getBinding().rewardButton.performClick();
            fail("the hidden tag decoded");
        } catch (ArrayIndexOutOfBoundsException e) {
            assertEquals("requestAd", e.getStackTrace()[0].getMethodName());
        }
        assertFalse(dialog.getBinding().rewardButton.isEnabled());
    }
}
