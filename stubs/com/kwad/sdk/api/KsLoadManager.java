package com.kwad.sdk.api;

import java.util.Collections;
import java.util.List;

import android.app.Application;

/** Stand-in for the Kuaishou ad SDK (KsAdSDK): loads ads; every load answers with one plain ad on the main thread. */
public class KsLoadManager {

    public interface NativeAdListener {
        void onError(int code, String message);

        void onNativeAdLoad(List<KsNativeAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String message);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoResult(List<KsFullScreenVideoAd> ads);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoResult(List<KsRewardVideoAd> ads);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public interface InterstitialAdListener {
        void onError(int code, String message);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }

    private static void post(Runnable r) {
        StandIn.MAIN.post(r);
    }

    public void loadNativeAd(KsScene scene, final NativeAdListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                String image = "";
                try {
                    Application app = (Application) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null);
                    image = "android.resource://" + app.getPackageName() + "/drawable/ks_logo";
                } catch (Exception ignored) {
                }
                listener.onNativeAdLoad(Collections.singletonList(new KsNativeAd(image)));
            }
        });
    }

    public void loadConfigFeedAd(KsScene scene, final FeedAdListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onFeedAdLoad(Collections.singletonList(new KsFeedAd()));
            }
        });
    }

    public void loadSplashScreenAd(KsScene scene, final SplashScreenAdListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onRequestResult(1);
                listener.onSplashScreenAdLoad(new KsSplashScreenAd());
            }
        });
    }

    public void loadFullScreenVideoAd(KsScene scene, final FullScreenVideoAdListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                List<KsFullScreenVideoAd> ads = Collections.singletonList(new KsFullScreenVideoAd());
                listener.onFullScreenVideoResult(ads);
                listener.onFullScreenVideoAdLoad(ads);
            }
        });
    }

    public void loadRewardVideoAd(KsScene scene, final RewardVideoAdListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                List<KsRewardVideoAd> ads = Collections.singletonList(new KsRewardVideoAd());
                listener.onRewardVideoResult(ads);
                listener.onRewardVideoAdLoad(ads);
            }
        });
    }

    public void loadInterstitialAd(KsScene scene, final InterstitialAdListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onRequestResult(1);
                listener.onInterstitialAdLoad(Collections.singletonList(new KsInterstitialAd()));
            }
        });
    }
}
