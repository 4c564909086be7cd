package app.headline.ad;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * The headline adapter's full-screen videos ("plaqueVideo"): the loaded ads by slot id, and the image
 * size (the screen's) that a load asks for.
 */
public class HeadlineVideoManager {
    public SparseArray<TTFullScreenVideoAd> ads = new SparseArray<>();
    public int imageWidth;
    public int imageHeight;
}
