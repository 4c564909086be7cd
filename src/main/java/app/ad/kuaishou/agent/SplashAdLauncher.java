/*
 * Starts SplashActivity to display a splash ad. The ad itself is passed through the static
 * pendingSplashAd field, and only the AdParam id travels as an intent extra. The activity
 * therefore has to read pendingSplashAd after launch has set it.
 */
package app.ad.kuaishou.agent;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import com.kwad.sdk.api.KsSplashScreenAd;

import app.splash.SplashActivity;

import ad.core.AdContainer;
import ad.core.AdManager2;
import ad.core.AdParam;

public class SplashAdLauncher {
    public SparseArray<KsSplashScreenAd> splashAds = new SparseArray<>();
    public static String adParamId;

    public static SplashAdLauncher instance;
    public static KsSplashScreenAd pendingSplashAd;

    public static void launch(KsSplashScreenAd screenAd, AdParam adParam, AdContainer page) {
        pendingSplashAd = screenAd;
        Intent intent = new Intent(AdManager2.getManager().application, SplashActivity.class);
        if (adParam != null)
            intent.putExtra("adParamId", adParam.getId());
        // When the page has no Activity, the manager's getActivity2 result is used to start the
        // screen.
        Activity activity = page != null && page.getActivity()!= null ? page.getActivity() : AdManager2.getManager().getActivity2();
        activity.startActivity(intent);
    }
}
