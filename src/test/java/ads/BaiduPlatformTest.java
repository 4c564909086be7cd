package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ads.AdSlots.idle;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ad.core.AdContainerImpl;
import ad.core.AdError2;
import ad.core.AdManager;
import ad.core.AdManager2;
import ad.core.AdManager3;
import ad.core.AdParam;
import ad.core.LoadAdTask;
import ads.baidu.BaiduAdAdapter;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The ad layer at start reads the ad config (the asset naming the Baidu adapter) and holds the
 * platform; a slot that names "baidu" goes to that platform, whose agent loads and shows the ad
 * (through the Baidu SDK stand-in) and whose callbacks reach the app's listener. The native side of
 * the SDK is the gcc-built stand-in (target/native/libvigame.so), loaded as the SDK's start does; it
 * has no strategy, so the test hands the slot over as the native side would.
 */
@RunWith(RobolectricTestRunner.class)
public class BaiduPlatformTest {
    private final List<String> events = new ArrayList<>();

    @Before
    public void start() {
        Application app = AdSlots.attach();
        AdManager.getInstance().applicationOnCreate(app);
    }

    private AdParam slot(int id, String type) {
        return AdSlots.slot("baidu", id, type, type, "place-" + id, events::add);
    }

    @Test
    public void splashSlotLoadsAndShowsOnBaidu() {
        assertTrue(AdManager2.getManager().findPlatform("baidu") instanceof BaiduAdAdapter);
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        AdParam splash = slot(7, "splash");
        new LoadAdTask(AdManager2.getManager(), splash).run();
        idle(5);
        assertEquals(AdParam.AdStatus.LOADSUCC, splash.status);

        assertTrue(AdManager.getInstance().openAD(splash, 0, 0, 0, 0));
        ViewGroup container = AdManager2.getManager().getContainer("splash");
        assertEquals(1, container.getChildCount());
        container.getChildAt(0).performClick();
        idle(6);
        assertEquals(0, container.getChildCount());
        assertEquals(List.of("clicked", "shown", "closed"), events);
        assertTrue(activity.findViewById(android.R.id.content) != null);
    }

    @Test
    public void messageAdShowsInTheAppsAdView() {
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        AdParam msg = slot(8, "msg");
        new LoadAdTask(AdManager2.getManager(), msg).run();
        idle(2);
        assertTrue(AdManager2.getManager().getNativeData(msg) != null);

        assertTrue(AdManager.getInstance().openAD(msg, 600, 300, 0, 0));
        idle(1);
        ViewGroup container = AdManager2.getManager().getContainer("msg");
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof ad.nativeview.AdBaseView);
        assertTrue(events.contains("shown"));
    }

    /** Interstitial, full-screen video and reward video: each loads, shows and, at its end, closes. */
    @Test
    public void screenAdsShowAndClose() {
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        int id = 30;
        for (String type : List.of("plaque", "plaqueVideo", "video")) {
            events.clear();
            AdParam ad = slot(++id, type);
            new LoadAdTask(AdManager2.getManager(), ad).run();
            idle(5);
            assertEquals(type, AdParam.AdStatus.LOADSUCC, ad.status);
            assertTrue(type, AdManager.getInstance().openAD(ad, 0, 0, 0, 0));
            idle(6);
            assertEquals(type, List.of("shown", "closed"), events.stream().distinct().collect(java.util.stream.Collectors.toList()));
        }
    }

    /**
     * A bidding screen ad whose load times out during the wait after its video download: the
     * timeout clears it, and the delayed step that follows finds no ad and ends quietly.
     */
    @Test
    public void screenAdClearedOnTimeoutBeforeItsDelayedStepEndsQuietly() {
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        int id = 50;
        for (String type : List.of("plaque", "plaqueVideo", "video", "splash")) {
            AdParam ad = slot(++id, type);
            ad.data.put("bidding", "1");
            new LoadAdTask(AdManager2.getManager(), ad).run();
            // plaque and splash loads start 2 s late; each ad's step runs 2 s after its download
            idle(type.equals("plaque") || type.equals("splash") ? 3 : 1);
            AdManager2.getManager().findPlatform("baidu").clearTimeOutAd(ad);
            idle(3);
        }
        assertEquals(List.of(), events);
    }

    /** A message ad opened a second time finds nothing to show and leaves the first view alone. */
    @Test
    public void messageAdOpenedTwiceShowsOnce() {
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        AdParam msg = slot(9, "msg");
        new LoadAdTask(AdManager2.getManager(), msg).run();
        idle(2);
        AdContainerImpl container = new AdContainerImpl(AdManager2.getManager(), msg);
        AdManager2.getManager().findPlatform("baidu").openAD(msg, container);
        idle(1);
        int shown = AdManager2.getManager().getContainer("msg").getChildCount();
        AdManager2.getManager().findPlatform("baidu").openAD(msg, container);
        idle(1);
        assertEquals(shown, AdManager2.getManager().getContainer("msg").getChildCount());
    }
}
