package app.phrase.data.fetch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.award.dialog.PhraseWrongTipsDialog;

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
import app.phrase.data.ui.dialog.PickMode;

/**
 * The phrase game's answers through PhrasePicker, which sends its dialogs through GiftManager. A wrong answer's
 * tips (mode INFO), given before the page has started, wait for its start; shown, its close button is hidden for the 4 s countdown
 * (the ticks' clock is a test scheduler), and its confirm button hands -2 back (the picker tells its listener the answer's value) and closes it.
 * The gift dialog of a right answer (mode GIFT: NativeAdData2; its gold text is formatted by a hidden
 * pattern, so it is not checked) shows its number among the gifts, adds the gold it is given to the balance
 * (through its gold view) and that gold times its number to the gifts' tally; at its first layout it stops where it puts the coin
 * animation over the collect button (the animation's asset name is a hidden string, Lottie refuses ""). Its
 * collect button, set up before, turns itself off and asks the ad layer for a reward video: the request stops
 * where the ad layer names the video dialog's tag by in-place XOR over a hidden (empty) array.
 */
@RunWith(RobolectricTestRunner.class)
public class PhrasePickerTest {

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
        List<Float> results = new ArrayList<>();
        PhrasePicker picker = new PhrasePicker();
        picker.setMode(PickMode.INFO);
        picker.setFragment(new PhrasePicker.SelectionListener() {
            @Override public void onSelected(float value) { results.add(value); }
            @Override public void onValueChanged(float previous, int current, PickMode next) { }
        });

        picker.show(0.5f, activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());

        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        PhraseWrongTipsDialog dialog = (PhraseWrongTipsDialog) activity.getSupportFragmentManager().getFragments().get(0);
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, dialog.getBinding().closeButton.getVisibility());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, dialog.getBinding().closeButton.getVisibility());

        dialog.getBinding().confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-2, dialog.getResultCode());
        assertEquals(List.of(0.5f), results);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void giftCountsItsGoldAndCollectAsksForTheRewardVideo() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SliderController balance = SliderController.getInstance();
        float before = balance.getValue();
        GiftTally tally = GoldCounter.getCounter();
        int number = tally.getSize();
        float tallied = tally.getValue();
        PhrasePicker picker = new PhrasePicker();
        picker.setMode(PickMode.GIFT);

        picker.show(1.5f, activity);
        try {
            shadowOf(Looper.getMainLooper()).idle();
            fail("the hidden animation name loaded");
        } catch (IllegalStateException e) {
            assertEquals("Unable to parse composition", e.getMessage());
        }
        NativeAdData2 dialog = (NativeAdData2) activity.getSupportFragmentManager().getFragments().get(0);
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
