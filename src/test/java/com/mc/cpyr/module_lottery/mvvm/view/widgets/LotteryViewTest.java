package com.mc.cpyr.module_lottery.mvvm.view.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.eandroiddt.app.R;
import com.game.core.lottery.ui.widget.LotteryListeners;
import com.mc.cpyr.module_lottery.mvvm.view.LotteryType;

import org.jetbrains.annotations.NotNull;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import social.agent.PlatformBase;
import social.agent.SocialManager;

/**
 * The lottery wheel: its draw button asks for a WeChat sign-in (the social agent of type 1; sign-in is not
 * rebuilt, so the test puts in, ahead of the app's WeChat platform, an agent that says it is signed in), then draws a prize by the prizes'
 * weights, turns the wheel for a second and hands the prize to the page's listener. The wheel's rotation
 * property name is a hidden string, so the animation runs without turning the image.
 */
@RunWith(RobolectricTestRunner.class)
public class LotteryViewTest {

    private LotteryType started;
    private LotteryType ended;

    @Test
    public void drawsAPrizeForASignedInUserAndHandsItOut() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        LotteryView signedOut = wheel(activity);
        signedOut.findViewById(R.id.draw_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(activity.getString(R.string.network_cnn_err), ShadowToast.getTextOfLatestToast());
        assertNull(started);

        PlatformBase signedIn = new PlatformBase() {
            @Override public int getType() { return 1; }
            @Override public boolean isLogined() { return true; }
        };
        SocialManager.getInstance().agents.add(0, signedIn); // ahead of the WeChat platform that the app registers at start
        LotteryView wheel = wheel(activity);
        try {
            wheel.findViewById(R.id.draw_button).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        } finally {
            SocialManager.getInstance().agents.remove(signedIn);
        }
        assertNotNull(started);
        assertEquals(started, ended);
        assertEquals(View.VISIBLE, wheel.findViewById(R.id.overlay_view).getVisibility());
    }

    /** A draw after one that ended (its overlay shown over the wheel) hides the overlay again while the wheel turns. */
    @Test
    public void aNextDrawHidesTheOverlay() {
        TestScheduler clock = new TestScheduler(); // the draw button's 1 s throttle
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        PlatformBase signedIn = new PlatformBase() {
            @Override public int getType() { return 1; }
            @Override public boolean isLogined() { return true; }
        };
        SocialManager.getInstance().agents.add(0, signedIn);
        try {
            LotteryView wheel = wheel(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
            wheel.findViewById(R.id.draw_button).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
            clock.advanceTimeBy(1100, TimeUnit.MILLISECONDS);
            assertEquals(View.VISIBLE, wheel.findViewById(R.id.overlay_view).getVisibility());

            wheel.findViewById(R.id.draw_button).performClick();
            assertEquals(View.GONE, wheel.findViewById(R.id.overlay_view).getVisibility());
        } finally {
            SocialManager.getInstance().agents.remove(signedIn);
            RxJavaPlugins.reset();
        }
    }

    private LotteryView wheel(AppCompatActivity activity) {
        LotteryView wheel = new LotteryView(activity);
        activity.setContentView(wheel);
        wheel.setLotteryNum(3);
        wheel.setLotteryAnimListener(new LotteryListeners.LotteryAnimListener() {
            @Override public void onLotteryStart(@NotNull LotteryType lotteryType) { started = lotteryType; }
            @Override public void onLotteryEnd(@NotNull LotteryType lotteryType) { ended = lotteryType; }
        });
        return wheel;
    }
}
