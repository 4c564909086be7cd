package sdk.ad.baidu;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;

import ad.core.AdManager2;

/**
 * Opens a Baidu splash ad of the given place straight over the current activity (outside the ad
 * manager's slots): it loads, shows in a full-screen layer, and the layer goes when the ad ends.
 */
public class ApiClient {
    private static final ApiClient INSTANCE = new ApiClient();

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    public void openSplash(String appId, String placeId, String appName) {
        final Activity activity = AdManager2.getManager().getActivity2();
        if (activity == null) return;
        final FrameLayout layer = new FrameLayout(activity);
        final SplashAd[] ad = new SplashAd[1];
        SplashInteractionListener listener = new SplashInteractionListener() {
            private void end() {
                if (layer.getParent() instanceof ViewGroup) ((ViewGroup) layer.getParent()).removeView(layer);
                ad[0].destroy();
            }

            @Override
            public void onADLoaded() {
                activity.addContentView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ad[0].show(layer);
            }

            @Override
            public void onAdFailed(String message) {
                end();
            }

            @Override
            public void onAdPresent() {
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdDismissed() {
                end();
            }

            @Override
            public void onLpClosed() {
                end();
            }

            @Override
            public void onAdCacheSuccess() {
            }

            @Override
            public void onAdCacheFailed() {
            }
        };
        ad[0] = new SplashAd(activity, placeId, new RequestParameters.Builder().build(), listener);
        ad[0].load();
    }
}
