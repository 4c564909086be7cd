package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ads.AdSlots.idle;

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
import java.util.stream.Collectors;

import ad.core.AdError2;
import ad.core.AdManager;
import ad.core.AdManager2;
import ad.core.AdManager3;
import ad.core.AdParam;
import ad.core.LoadAdTask;
import app.ad.gdt.GdtAdapter;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The ad config names the GDT adapter (app.ad.gdt.GdtAdapter); a slot whose agent is "gdt" goes to
 * it, and its agents load each ad kind through the GDT SDK stand-in, show it in the app's ad views
 * and pass its callbacks to the app's listener. The native side has no strategy, so the test hands
 * the slots over as it would.
 */
@RunWith(RobolectricTestRunner.class)
public class GdtPlatformTest {
    /** An activity of the app's flow, as the SDK marks it. */
    public static class InAppActivity extends android.app.Activity implements com.qq.e.base.IInApp {
    }

    private final List<String> events = new ArrayList<>();

    @Before
    public void start() {
        Application app = AdSlots.attach();
        AdManager.getInstance().applicationOnCreate(app);
    }

    private AdParam slot(int id, String type, String openType) {
        return AdSlots.slot("gdt", id, type, openType, "gdt-" + id, events::add);
    }

    private AdParam load(int id, String type, String openType) {
        AdParam ad = slot(id, type, openType);
        new LoadAdTask(AdManager2.getManager(), ad).run();
        idle(1);
        assertEquals(type, AdParam.AdStatus.LOADSUCC, ad.status);
        return ad;
    }

    private List<String> distinctEvents() {
        return events.stream().distinct().collect(Collectors.toList());
    }

    @Test
    public void splashLoadsThenShowsInTheSplashContainerAndCloses() {
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        assertTrue(AdManager2.getManager().findPlatform("gdt") instanceof GdtAdapter);
        AdParam splash = load(11, "splash", "splash");
        assertTrue(AdManager.getInstance().openAD(splash, 0, 0, 0, 0));
        idle(1);
        ViewGroup container = AdManager2.getManager().getContainer("splash");
        assertEquals(1, container.getChildCount());
        idle(6);
        assertEquals(0, container.getChildCount());
        assertEquals(List.of("shown", "closed"), distinctEvents());
    }

    /** The self-rendered message ad: its data loads, and it is drawn in the app's message view. */
    @Test
    public void messageAdShowsInTheAppsMessageView() {
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        AdParam msg = slot(12, "msg", "msg");
        new LoadAdTask(AdManager2.getManager(), msg).run();
        idle(1);
        assertTrue(AdManager2.getManager().getNativeData(msg) != null);
        assertTrue(AdManager.getInstance().openAD(msg, 600, 300, 0, 0));
        idle(3);
        ViewGroup container = AdManager2.getManager().getContainer("msg");
        assertEquals(1, container.getChildCount());
        assertTrue(events.contains("shown"));
    }

    /** The template (express) ad: the SDK renders it, and the app shows it in its own template ad view. */
    @Test
    public void templateAdShowsInTheAppsTemplateView() {
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        AdParam yuans = slot(13, "yuans", "yuans");
        yuans.data.put("width", "360"); // the template's width, which the slot carries
        new LoadAdTask(AdManager2.getManager(), yuans).run();
        idle(1);
        assertTrue(AdManager2.getManager().getNativeData(yuans) != null);
        assertTrue(AdManager.getInstance().openAD(yuans, 600, 300, 0, 0));
        idle(1);
        assertTrue(AdManager2.getManager().yuansViews.get(yuans) instanceof ad.nativeview.NativeYuansView);
        assertTrue(events.contains("shown"));
    }

    /** Interstitial, full-screen video and reward video: each loads, shows and, at its end, closes. */
    @Test
    public void screenAdsShowAndClose() {
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        int id = 20;
        for (String type : List.of("plaque", "plaqueVideo", "video")) {
            events.clear();
            AdParam ad = load(++id, type, type);
            assertTrue(type, AdManager.getInstance().openAD(ad, 0, 0, 0, 0));
            idle(6);
            assertEquals(type, List.of("shown", "closed"), distinctEvents());
        }
    }

    /**
     * The self-rendered banner: its slot is ready at load, and opening it loads the ad and draws it
     * in the app's banner layout at the bottom; its close button closes the slot.
     */
    @Test
    public void nativeBannerShowsInTheAppsBannerLayoutAndCloses() {
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        AdParam banner = load(41, "natBanner", "natBanner");
        assertTrue(AdManager.getInstance().openAD(banner, 0, 0, 0, 0));
        idle(1);
        ViewGroup container = AdManager2.getManager().getContainer("natBanner");
        assertEquals(1, container.getChildCount());
        ViewGroup bannerView = (ViewGroup) container.getChildAt(0);
        assertTrue(bannerView instanceof com.qq.e.ads.nativ.widget.NativeAdContainer);
        bannerView.findViewById(com.eandroiddt.app.R.id.img_icon).performClick();
        bannerView.findViewById(com.eandroiddt.app.R.id.img_close).performClick();
        idle(1);
        assertEquals(0, container.getChildCount());
        assertEquals(List.of("shown", "clicked", "closed"), distinctEvents());
    }

    /**
     * The banner opens into the banner container, which the ad layer gives only to the SDK's in-app
     * activities (IInApp); a tap on it reaches the listener as a click.
     */
    @Test
    public void bannerShowsAndReportsItsClick() {
        Robolectric.buildActivity(InAppActivity.class).setup();
        AdParam banner = slot(31, "banner", "banner");
        new LoadAdTask(AdManager2.getManager(), banner).run();
        idle(1);
        assertTrue(AdManager.getInstance().openAD(banner, 0, 0, 0, 0));
        idle(1);
        ViewGroup container = AdManager2.getManager().getContainer("banner");
        assertEquals(1, container.getChildCount());
        container.getChildAt(0).performClick();
        assertEquals(AdParam.AdStatus.CLICKED, banner.status);
        assertEquals(List.of("shown", "clicked"), distinctEvents());
    }
}
