/*
 * Receives the SDK's asynchronous init result and reports it to the ad manager as a true or false
 * flag under "Headline". The failure code and message are logged nowhere and not passed on.
 */
package app.headline.ad;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import ad.core.AdManager;
import ads.headline.HeadlineAdapter;
import ad.util.AdLog;

public class InitCallbackImpl implements TTAdSdk.InitCallback {
    @Override
    public void success() {
        AdLog.info(HeadlineAdapter.TAG, "ADHeadLineAPI init success");
        AdManager.getInstance().setADInitState(true, "Headline");
    }

    @Override
    public void fail(int code, String msg) {
        AdLog.info(HeadlineAdapter.TAG, "ADHeadLineAPI init fail");
        AdManager.getInstance().setADInitState(false, "Headline");
    }
}
