package app.headline.ad;

import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ad.core.AdManager2;

/**
 * The headline adapter's template (express) ads: AppInitializer's caches and loads (interstitials,
 * reward videos, splashes, banners), plus the template message ads that openAD lays out at the
 * slot's position and size, and the screen size they are measured against.
 */
public class HeadlineExpressAds extends AppInitializer {
    public SparseArray<TTNativeExpressAd> msgExpressAds = new SparseArray<>();
    public SparseArray<View> msgViews = new SparseArray<>();
    /** The message ad's size in pixels; -1 until a slot gives one. */
    public int msgWidth = -1;
    public int msgHeight = -1;
    /** The cap on a message ad's height; -1: no cap. */
    public int maxMsgHeight = -1;
    public int screenWidth;
    public int screenHeight;

    /** Reads the screen's current size in pixels. */
    public void updateScreenSize() {
        DisplayMetrics dm = AdManager2.getManager().application.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }
}
