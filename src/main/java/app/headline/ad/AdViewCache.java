/*
 * Holds per-position native ad state in SparseArrays keyed by int ids (content holders, SDK ad
 * objects, bitmaps, container layouts), plus position counters and a flag for whether an ad may
 * show.
 */
package app.headline.ad;

import android.graphics.Bitmap;
import android.util.SparseArray;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import ad.util.AdLog;
import ad.core.AdParam;
import ad.nativeview.NativeAdContent;

public class AdViewCache {
    
    public SparseArray<NativeAdContent> adHolders = new SparseArray();
    public int lastPosition = -1;
    public SparseArray<TTNativeAd> nativeAds = new SparseArray();
    public SparseArray<Bitmap> bitmaps = new SparseArray<>();
    public int currentPosition;
    public boolean canShow = true;
    public SparseArray<FrameLayout> containers = new SparseArray<>();

    /**
     * Closes the entry, empties its container and passes it to AdLog.recycleView, then drops the
     * id from containers and clears canShow; a missing container skips only the view cleanup.
     */
    public void removeAd(AdParam entry) {
        entry.close();
        FrameLayout container = containers.get(entry.getId());
        if (container != null) {
            container.removeAllViews();
            AdLog.recycleView(container);
        }
        containers.remove(entry.getId());
        canShow = false;
    }
}
