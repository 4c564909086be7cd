package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ads.AdSlots.idle;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import ad.core.AdError2;
import ad.core.AdManager;
import ad.core.AdManager2;
import ad.core.AdContainerImpl;
import ad.core.AdManager3;
import ad.core.AdParam;
import ad.core.AdPlatformAdapter;
import ad.core.LoadAdTask;
import ad.res.ResId;
import ads.headline.HeadlineAdapter;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The ad config names the Pangle (headline) adapter (ads.headline.HeadlineAdapter); a slot whose agent
 * is "headline" goes to it, and it loads each ad kind through the Pangle SDK stand-in, shows it in the
 * app's ad views and passes its callbacks to the app's listener. The native side has no strategy, so
 * the test hands the slots over as it would.
 */
@RunWith(RobolectricTestRunner.class)
public class HeadlinePlatformTest {
    private final List<String> events = new ArrayList<>();

    @Before
    public void start() {
        Application app = AdSlots.attach();
        AdManager.getInstance().applicationOnCreate(app);
        Robolectric.buildActivity(AppCompatActivity.class).setup();
    }

    private AdParam slot(int id, String type, String openType) {
        return AdSlots.slot("headline", id, type, openType, "headline-" + id, events::add);
    }

    private AdParam load(int id, String type, String openType) {
        AdParam ad = slot(id, type, openType);
        new LoadAdTask(AdManager2.getManager(), ad).run();
        idle(3); // a first reward video load measures the screen and asks again 2 s later
        // a picture loads on the image loader's own threads
        for (int i = 0; i < 50 && ad.status == AdParam.AdStatus.LOADING; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(type, AdParam.AdStatus.LOADSUCC, ad.status);
        return ad;
    }

    private List<String> distinctEvents() {
        return events.stream().distinct().collect(Collectors.toList());
    }

    @Test
    public void splashLoadsThenShowsInTheSplashContainerAndCloses() {
        assertTrue(AdManager2.getManager().findPlatform("headline") instanceof HeadlineAdapter);
        AdParam splash = load(51, "splash", "splash");
        assertTrue(AdManager.getInstance().openAD(splash, 0, 0, 0, 0));
        idle(1);
        ViewGroup container = AdManager2.getManager().getContainer("splash");
        assertEquals(1, container.getChildCount());
        idle(6);
        assertEquals(0, container.getChildCount());
        assertEquals(List.of("shown", "closed"), distinctEvents());
    }

    /** Template interstitial, full-screen video and reward video: each loads, shows and, at its end, closes. */
    @Test
    public void screenAdsShowAndClose() {
        int id = 60;
        for (String type : List.of("plaque", "plaqueVideo", "video")) {
            events.clear();
            AdParam ad = load(++id, type, type);
            assertTrue(type, AdManager.getInstance().openAD(ad, 0, 0, 0, 0));
            idle(6);
            assertEquals(type, List.of("shown", "closed"), distinctEvents());
        }
    }

    /** The self-rendered splash: its ad and picture load, it is drawn in the app's splash layout and its countdown closes it. */
    @Test
    public void nativeSplashShowsItsPictureAndClosesAtTheCountdown() {
        AdParam splash = load(71, "natSplash", "natSplash");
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
        AdParam msg = slot(81, "msg", "msg");
        new LoadAdTask(AdManager2.getManager(), msg).run();
        idle(1);
        assertTrue(AdManager2.getManager().getNativeData(msg) != null);
        assertTrue(AdManager.getInstance().openAD(msg, 600, 300, 0, 0));
        idle(3);
        ViewGroup container = AdManager2.getManager().getContainer("msg");
        assertEquals(1, container.getChildCount());
        assertTrue(events.contains("shown"));
    }

    /** A message ad asked to open below the screen's bottom is not drawn: its open fails, in sub-style 2 and the default style alike. */
    @Test
    public void messageAdBelowTheScreenFailsToOpen() {
        int id = 82;
        for (String subStyle : List.of("2", "0")) {
            events.clear();
            AdParam msg = slot(++id, "msg", "msg");
            msg.data.put("subStyle", subStyle);
            new LoadAdTask(AdManager2.getManager(), msg).run();
            idle(1);
            assertTrue(AdManager.getInstance().openAD(msg, 600, 300, 0, 5000));
            idle(3);
            assertEquals(subStyle, 0, AdManager2.getManager().getContainer("msg").getChildCount());
            assertEquals(subStyle, List.of("error"), distinctEvents());
        }
    }

    /** A message ad opened as a splash: the app's splash view shows it, and its countdown closes it. */
    @Test
    public void messageAdOpenedAsSplashShowsInTheAppsSplashView() {
        AdParam msg = slot(85, "msg", "splash");
        new LoadAdTask(AdManager2.getManager(), msg).run();
        idle(1);
        assertTrue(AdManager2.getManager().getNativeData(msg) != null);
        assertTrue(AdManager.getInstance().openAD(msg, 0, 0, 0, 0));
        ViewGroup container = AdManager2.getManager().getContainer("splash");
        // the picture loads on the image loader's own threads
        for (int i = 0; i < 50 && container.getChildCount() == 0; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof ad.nativeview.NativeSplashView);
        idle(6);
        assertEquals(0, container.getChildCount());
        assertTrue(events.contains("shown"));
        assertTrue(events.contains("closed"));
    }

    /** The self-rendered banner: opening it loads the ad into the app's banner view; a tap is a click. */
    @Test
    public void nativeBannerShowsInTheAppsBannerView() {
        AdParam banner = load(91, "natBanner", "natBanner");
        assertTrue(AdManager.getInstance().openAD(banner, 0, 0, 0, 0));
        idle(1);
        ViewGroup container = AdManager2.getManager().getContainer("natBanner");
        assertEquals(1, container.getChildCount());
        ViewGroup frame = (ViewGroup) container.getChildAt(0);
        assertTrue(frame.getChildAt(0) instanceof ad.nativeview.BannerAdView);
        frame.getChildAt(0).performClick();
        assertEquals(List.of("shown", "clicked"), distinctEvents());
    }

    /** The self-rendered interstitial: it shows in its own dialog, and its close button closes it. */
    @Test
    public void nativeInterstitialShowsInItsDialogAndClosesByItsButton() {
        AdParam plaque = load(95, "natPlaque", "natPlaque");
        assertTrue(AdManager.getInstance().openAD(plaque, 0, 0, 0, 0));
        idle(1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertEquals(List.of("shown"), distinctEvents());
        dialog.findViewById(ResId.img_close).performClick();
        idle(1);
        assertFalse(dialog.isShowing());
        assertEquals(List.of("shown", "closed"), distinctEvents());
    }

    /** The template feed ad ("yuans") of a slot that gives no width loads at the app's ad width. */
    @Test
    public void feedAdWithoutAWidthLoads() {
        load(97, "yuans", "msg");
    }

    /** A message ad or a native splash opened with no content loaded for it tells the app of the failure. */
    @Test
    public void openWithoutLoadedContentReportsAnError() {
        AdPlatformAdapter platform = AdManager2.getManager().findPlatform("headline");
        int id = 100;
        for (String type : List.of("msg", "natSplash")) {
            events.clear();
            AdParam ad = slot(++id, type, type);
            platform.openAD(ad, new AdContainerImpl(AdManager2.getManager(), ad));
            idle(1);
            assertEquals(type, List.of("error"), distinctEvents());
        }
    }
}
