package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ads.AdSlots.idle;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import ad.core.AdConfig;
import ad.core.AdContainerImpl;
import ad.core.AdError2;
import ad.core.AdManager;
import ad.core.AdManager2;
import ad.core.AdManager3;
import ad.core.AdParam;
import ad.core.AdPlatformAdapter;
import ad.core.LoadAdTask;
import ad.nativeview.NativeMsgView2;
import ad.nativeview.NativeYuansView;
import androidx.appcompat.app.AppCompatActivity;
import app.splash.SplashActivity;
import lqd.x.kuaishou.KuaishouAdapter;

/**
 * The Kuaishou platform named by the ad config: its splash slot loads, opens the splash activity that
 * hosts the SDK's splash, which reports shown and, at its end, closes; its reward video slot plays,
 * rewards and closes. The app's listener sees each step. (Native side: the gcc stand-in; the test
 * hands over the platform's source and the slots as the native side would.)
 */
@RunWith(RobolectricTestRunner.class)
public class KuaishouPlatformTest {
    private final List<String> events = new ArrayList<>();
    private AdPlatformAdapter platform;

    @Before
    public void start() {
        Application app = AdSlots.attach();
        // the application's start (the hub makes it once a process): it registers the front-activity tracker on this application
        AdManager.getInstance().applicationOnCreate(app);
        platform = AdManager2.getManager().findPlatform("kuaishou");
        AdConfig source = new AdConfig();
        source.params = new HashMap<>();
        source.params.put("appid", "1");
        platform.loadAdSource(source);
    }

    private AdParam slot(int id, String type) {
        AdParam param = AdSlots.slot("kuaishou", id, type, type, String.valueOf(1000 + id), e -> events.add(type + " " + e));
        new LoadAdTask(AdManager2.getManager(), param).run();
        idle(1);
        return param;
    }

    @Test
    public void splashOpensTheSplashActivityAndCloses() {
        assertTrue(platform instanceof KuaishouAdapter);
        Activity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AdParam splash = slot(21, "splash");
        assertEquals(AdParam.AdStatus.LOADSUCC, splash.status);

        assertTrue(AdManager.getInstance().openAD(splash, 0, 0, 0, 0));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<SplashActivity> splashPage = Robolectric.buildActivity(SplashActivity.class, started).setup();
        idle(6);
        assertTrue(splashPage.get().isFinishing());
        splashPage.pause().stop().destroy();
        assertEquals(List.of("splash shown", "splash closed"), events.stream().distinct().collect(Collectors.toList()));
    }

    @Test
    public void rewardVideoPlaysRewardsAndCloses() {
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        AdParam video = slot(22, "video");
        assertEquals(AdParam.AdStatus.LOADSUCC, video.status);
        assertTrue(AdManager.getInstance().openAD(video, 0, 0, 0, 0));
        idle(6);
        assertEquals(List.of("video shown", "video closed"), events.stream().distinct().collect(Collectors.toList()));
        assertTrue(video.openSuccessReported);
    }

    /** The native (message) ad: the SDK's ad loads into the app's content, which the app's message view draws in its "msg" container. */
    @Test
    public void messageAdShowsInTheAppsMessageView() {
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        AdParam msg = slot(30, "msg");
        assertEquals(AdParam.AdStatus.LOADSUCC, msg.status);
        assertTrue(AdManager.getInstance().openAD(msg, 600, 300, 0, 0));
        idle(1);
        ViewGroup container = AdManager2.getManager().getContainer("msg");
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof NativeMsgView2);
        assertTrue(events.toString(), events.contains("msg shown"));
    }

    /** The config feed ad ("yuans", opened as a message): the SDK's feed view loads into the app's content, which the app's feed view shows. */
    @Test
    public void feedAdShowsInTheAppsFeedView() {
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        AdParam feed = AdSlots.slot("kuaishou", 31, "yuans", "msg", "1031", e -> events.add("yuans " + e));
        feed.data.put("width", "0"); // the config's width entry; 0 takes the app's ad width
        new LoadAdTask(AdManager2.getManager(), feed).run();
        idle(1);
        assertEquals(AdParam.AdStatus.LOADSUCC, feed.status);
        assertTrue(AdManager.getInstance().openAD(feed, 600, 300, 0, 0));
        idle(1);
        ViewGroup container = AdManager2.getManager().getContainer("msg");
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof NativeYuansView);
        assertTrue(events.toString(), events.contains("yuans shown"));
        // its close button closes the position, as the SDK's dislike does
        AdManager2.getManager().closeYuans(feed.getPositionName());
        idle(1);
        assertEquals(0, container.getChildCount());
    }

    /** Interstitial and full-screen video: each loads, shows and, at its end, closes. */
    @Test
    public void screenAdsShowAndClose() {
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        int id = 40;
        for (String type : List.of("plaque", "plaqueVideo")) {
            events.clear();
            AdParam ad = slot(++id, type);
            assertEquals(type, AdParam.AdStatus.LOADSUCC, ad.status);
            assertTrue(type, AdManager.getInstance().openAD(ad, 0, 0, 0, 0));
            idle(6);
            assertEquals(type, List.of(type + " shown", type + " closed"), events.stream().distinct().collect(Collectors.toList()));
        }
    }

    /** A feed ad whose slot gives no width loads at the app's ad width; a message ad opened with nothing loaded tells the app it failed. */
    @Test
    public void feedAdWithoutAWidthLoadsAndAnUnloadedMessageAdFailsToOpen() {
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        AdParam feed = AdSlots.slot("kuaishou", 32, "yuans", "msg", "1032", e -> events.add("yuans " + e));
        new LoadAdTask(AdManager2.getManager(), feed).run();
        idle(1);
        assertEquals(AdParam.AdStatus.LOADSUCC, feed.status);

        AdParam msg = AdSlots.slot("kuaishou", 33, "msg", "msg", "1033", e -> events.add("msg " + e));
        platform.openAD(msg, new AdContainerImpl(AdManager2.getManager(), msg));
        idle(1);
        assertEquals(List.of("msg error"), events);
    }
}
