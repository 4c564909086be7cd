package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ad.core.AdManager;
import ad.core.AdManager2;
import ad.core.AdParam;
import ad.nativeview.MixNativeBannerView;
import ad.nativeview.NativeAdContent;
import ad.nativeview.NativeMsgView2;
import ad.nativeview.NativeYuansView;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's native ad views given a loaded ad as the platform agents hand it over: a feed ad shows in
 * its container, one with no picture fails its open instead, a banner with no picture leaves the
 * window drawing, and a view closed before any ad reached it just goes.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeAdViewsTest {
    private final List<String> events = new ArrayList<>();
    private Activity activity;

    @Before
    public void start() {
        AdManager.getInstance().applicationOnCreate(AdSlots.attach());
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** A feed ad opened as a plaque whose slot gives no size takes the app's ad width. */
    @Test
    public void feedAdWithoutSizeShows() {
        AdParam plaque = AdSlots.slot("gdt", 50, "yuans", "plaque", "gdt-50", events::add);
        NativeAdContent ad = new NativeAdContent(activity, plaque);
        ad.bigBitmap = Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888);
        new NativeYuansView(activity, ad).showAd(plaque, null);
        assertEquals(1, AdManager2.getManager().getContainer("plaque").getChildCount());
    }

    /** A feed ad with no media view, bitmap or image url fails its open, is not shown and closes quietly. */
    @Test
    public void feedAdWithoutPictureFailsAndIsNotShown() {
        AdParam msg = AdSlots.slot("gdt", 51, "yuans", "msg", "gdt-51", events::add);
        msg.data.put("width", "600"); // the geometry openAD puts on the slot
        msg.data.put("height", "300");
        msg.data.put("x", "0");
        msg.data.put("y", "0");
        NativeYuansView view = new NativeYuansView(activity, new NativeAdContent(activity, msg));
        view.showAd(msg, null);
        assertEquals(0, AdManager2.getManager().getContainer("msg").getChildCount());
        assertTrue(events.contains("error"));
        assertFalse(msg.openSuccessReported);
        view.closeAd();
    }

    /** A mixed banner with no picture hides its media area; the window still draws its frames. */
    @Test
    public void mixedBannerWithoutPictureLeavesTheWindowDrawing() {
        AdParam banner = AdSlots.slot("gdt", 52, "msg", "banner", "gdt-52", events::add);
        banner.data.put("subStyle", "5");
        MixNativeBannerView view = new MixNativeBannerView(activity, new NativeAdContent(activity, banner));
        activity.setContentView(view);
        view.initData();
        assertFalse(view.getViewTreeObserver().dispatchOnPreDraw());
    }

    /** A message view closed before an ad was rendered into it goes without error. */
    @Test
    public void messageViewClosedBeforeItsAdGoesQuietly() {
        new NativeMsgView2(activity).closeAd();
    }
}
