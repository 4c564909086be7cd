/*
 * Shows a pending Kuaishou splash ad fragment in its own activity and relays the ad's events to
 * the AdParam whose id comes in the launching intent. onCreate takes the ad from
 * SplashAdLauncher's static pendingSplashAd. If the ad or its fragment is missing, it reports an
 * open failure and finishes; otherwise it adds the fragment to the container. A show error, the
 * end of the ad or a skip finishes the activity, and show start and clicks go to the AdParam or,
 * when that is null, become status events keyed by SplashAdLauncher.adParamId. Back presses are
 * ignored, and onDestroy closes the AdParam.
 */
package app.splash;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.kwad.sdk.R;
import com.kwad.sdk.api.KsSplashScreenAd;

import lqd.x.kuaishou.KuaishouAdapter;

import adsdk.base.utils.android.support.log.AdLog;
import app.ad.kuaishou.agent.SplashAdLauncher;
import ad.core.AdManager2;
import ad.core.AdParam;

public class SplashActivity extends FragmentActivity {
    public AdParam adParam;
    public int adParamId = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kuaishou_splash_container);
        // Defaults to id 0 when the extra is absent; the lookup may still yield null, which every
        // later use checks.
        adParamId = getIntent().getIntExtra("adParamId", 0);
        adParam = AdManager2.getManager().getAdParam(adParamId);
        KsSplashScreenAd screenAd = SplashAdLauncher.pendingSplashAd;
        if (screenAd == null) {
            // A failure is reported only if neither success nor a load failure was already
            // reported, so one ad is not counted twice.
            if (adParam != null && !adParam.openSuccessReported && !adParam.loadFailed) {
                adParam.onOpenFail("", "", "", "adparam is null");
            }
            finish();
            return;
        }
        Fragment splashFragment = screenAd.getFragment(new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdShowError(int i, String s) {
                AdLog.log(KuaishouAdapter.TAG, "KSSplashActivity  onAdShowError " + i + " extra " + s);
                if (adParam != null) {
                    // The SDK error code is turned into a string for the report.
                    adParam.onOpenFailSimple(i + "", s);
                }
                finish();
            }

            @Override
            public void onAdShowStart() {
                AdLog.log(KuaishouAdapter.TAG, "KSSplashActivity  onAdShowStart");
                if (adParam != null) {
                    adParam.reportOpenSuccess();
                    adParam.markShown();
                }else {
                    // With no AdParam, the show is still tracked against the id kept by
                    // SplashAdLauncher.
                    AdParam.trackStatusEvent("kuaishou", AdParam.AdStatus.SHOW,SplashAdLauncher.adParamId);
                }
            }

            @Override
            public void onAdShowEnd() {
                AdLog.log(KuaishouAdapter.TAG, "KSSplashActivity  onAdShowEnd");
                finish();
            }

            @Override
            public void onSkippedAd() {
                AdLog.log(KuaishouAdapter.TAG, "KSSplashActivity  onSkippedAd");
                finish();
            }

            @Override
            public void onDownloadTipsDialogShow() {
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
            }

            @Override
            public void onDownloadTipsDialogCancel() {
            }

            @Override
            public void onAdClicked() {
                AdLog.log(KuaishouAdapter.TAG, "KSSplashActivity  开屏⾴onAdClicked");
                if (adParam != null) {
                    adParam.onAdClicked();
                }else {
                    AdParam.trackStatusEvent("kuaishou", AdParam.AdStatus.CLICKED,SplashAdLauncher.adParamId);
                }
            }
        });
        if (splashFragment != null) {
            FragmentManager supportFragmentManager =
                    getSupportFragmentManager();
            FragmentTransaction transaction =
                    supportFragmentManager.beginTransaction();
            // The fragment is added with no tag into the container from the layout set above.
            transaction.add(R.id.splash_fragment_container, splashFragment, null);
            transaction.commit();
        } else {
            if (adParam != null && !adParam.openSuccessReported && !adParam.loadFailed) {
                adParam.onOpenFail("", "", "", "fragment is null");
            }
            finish();
        }
    }

    /**
     * The empty body swallows the back key, so only the ad's own callbacks can close the screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs however the activity ends, including the early finish() paths, so the AdParam is
        // closed once the screen goes away.
        if (adParam != null) {
            adParam.close();
        }
    }

}
