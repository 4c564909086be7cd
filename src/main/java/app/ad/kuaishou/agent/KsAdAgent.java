/*
 * Holds per-ad state for the Kuaishou integration in sparse arrays keyed by ad id, and wraps
 * one-time SDK setup. A static flag makes initSdk do its setup only on the first call, and later
 * calls do nothing. Screen orientation is read from the given activity, then from the ad manager's
 * activity, and falls back to portrait. destroyAd releases and forgets the express view for an id
 * before closing the ad parameter.
 */
package app.ad.kuaishou.agent;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.util.SparseArray;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.SdkConfig;

import ad.core.AdManager2;
import ad.core.AdParam;
import ad.nativeview.NativeAdContent;
import ad.nativeview.NativeMsgView2;

import app.common.util.logging.output.console.AdLog;

import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;
import org.apache.http.conn.ssl.SSLSocketFactory;

public class KsAdAgent {

    public SparseArray<KsRewardVideoAd> rewardVideoAds = new SparseArray<>();
    public SparseArray<KsFullScreenVideoAd> fullScreenVideoAds = new SparseArray<>();
    public SparseArray<Boolean> adLoadedFlags = new SparseArray<>();
    public static boolean initialized;
    public SparseArray<NativeAdContent> nativeAdHolders = new SparseArray<NativeAdContent>();
    public SparseArray<NativeMsgView2> expressAds = new SparseArray<NativeMsgView2>();
    
    public boolean bidEnabled = false;

    public static void initSdk(Application application, String appId) {
        if (!initialized) {
            SSLSocketFactory.getSocketFactory().setHostnameVerifier(new BrowserCompatHostnameVerifier());
            KsAdSDK.init(application,
                    new SdkConfig.Builder().appId(appId).showNotification(true).debug(true).build());
            initialized = true;
        }
    }

    /**
     * Returns only ORIENTATION_PORTRAIT or ORIENTATION_LANDSCAPE, so any other orientation value,
     * such as undefined, maps to portrait.
     */
    public int getScreenOrientation(Activity activity) {
        int res = Configuration.ORIENTATION_PORTRAIT;
        if (activity != null) {
            if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                res = Configuration.ORIENTATION_LANDSCAPE;
            }
        } else {
            Activity activity2 = AdManager2.getManager().getActivity2();
            if (activity2 == null) {
                return res;
            } else if (activity2.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                res = Configuration.ORIENTATION_LANDSCAPE;
            }
        }
        return res;
    }

    
    public void destroyAd(AdParam adParam) {
        // The view is released before it is dropped from the map, and an id with no entry passes
        // null to the release call.
        AdLog.release(this.expressAds.get(adParam.getId()));
        this.expressAds.remove(adParam.getId());
        adParam.close();
    }
}
