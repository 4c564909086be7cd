/*
 * Loads a splash ad without an AdParam instance. A loaded ad goes straight to
 * SplashAdLauncher.launch. Each load result and error is tracked for "kuaishou" against the static
 * SplashAdLauncher.adParamId: LOADSUCC for a non-null ad, LOADFAIL for an error or a null ad.
 */
package app.ad.kuaishou.agent;

import android.util.Log;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;

import ad.core.AdParam;
import lqd.x.kuaishou.KuaishouAdapter;

public class SplashLoadListener implements KsLoadManager.SplashScreenAdListener {
    @Override
    public void onError(final int what, final String msg) {
        Log.i(KuaishouAdapter.TAG, "KSSpalsh   Splash load failed;errorCode=" + what + ",errorMsg=" + msg);
        AdParam.trackStatusEvent("kuaishou",  AdParam.AdStatus.LOADFAIL,SplashAdLauncher.adParamId);
    }

    @Override
    public void onRequestResult(final int adNumber) {
        Log.i(KuaishouAdapter.TAG, "KSSpalsh   Splash onRequestResult " + adNumber);
    }

    @Override
    public void onSplashScreenAdLoad(final KsSplashScreenAd ksSplashScreenAd) {
        // The status defaults to LOADFAIL, so the null case needs no assignment. Launch runs
        // before the status is tracked.
        AdParam.AdStatus status = AdParam.AdStatus.LOADFAIL;
        if (ksSplashScreenAd != null) {
            status=AdParam.AdStatus.LOADSUCC;
            Log.i(KuaishouAdapter.TAG, "KSSpalsh   Splash load success");
            SplashAdLauncher.launch(ksSplashScreenAd,null,null);
        } else {
            Log.i(KuaishouAdapter.TAG, "KSSpalsh   Splash loaded,but is not ready");
        }
        AdParam.trackStatusEvent("kuaishou",  status,SplashAdLauncher.adParamId);
    }
}
