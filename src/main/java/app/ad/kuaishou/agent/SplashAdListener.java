/*
 * Handles a splash ad load for one ad param and stores a loaded ad in the launcher's splashAds
 * under the param id. Without bidding, load success is reported at once. With bidding, the ad's
 * eCPM goes to the param and success waits for a win, while a lost bid is only logged. Errors and
 * a null ad become load failures.
 */
package app.ad.kuaishou.agent;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;

import ad.core.AdParam;
import lqd.x.kuaishou.KuaishouAdapter;
import app.common.text.util.ByteDecoder;
import app.base.tools.log.core.output.AdLog;

public class SplashAdListener implements KsLoadManager.SplashScreenAdListener {
    public final SplashAdLauncher owner;
    public final AdParam agent;

    public SplashAdListener(SplashAdLauncher owner, AdParam agent) {
        this.owner = owner;
        this.agent = agent;
    }

    @Override
    public void onError(int code, final String msg) {
        AdLog.info(KuaishouAdapter.TAG, "KSAgent     Splash load failed;errorCode=" + code + ",errorMsg=" + msg);
        agent.onLoadFail2("","", ByteDecoder.getErrorMessage(code,""),msg);
    }

    @Override
    public void onRequestResult(final int adNumber) {
        AdLog.info(KuaishouAdapter.TAG, "KSAgent     Splash onRequestResult  " + adNumber);
    }

    @Override
    public void onSplashScreenAdLoad(final KsSplashScreenAd ksSplashScreenAd) {
        if (ksSplashScreenAd != null) {
            // The eCPM is appended to the success log text, so it is logged even when bidding is
            // off.
            AdLog.info(KuaishouAdapter.TAG, ByteDecoder.createLogBuilder("KSAgent     Splash load success").append(ksSplashScreenAd.getECPM()).toString());
            // The ad is stored before any success is reported, so it is already in splashAds
            // whenever handleLoadSuccess runs.
            owner.splashAds.put(agent.getId(), ksSplashScreenAd);
            if(agent.isBidding()){
                agent.winFailListener = new AdParam.WinFailListener() {
                    @Override
                    public void onWin() {
                        AdLog.info(KuaishouAdapter.TAG, "KSAgent     Splash load bid onWin");
                        agent.handleLoadSuccess();
                    }

                    @Override
                    public void onFail() {
                        AdLog.info(KuaishouAdapter.TAG, "KSAgent     Splash load bid onFail");
                    }
                };
                agent.setEcpm(ksSplashScreenAd.getECPM());
            }else{
                agent.handleLoadSuccess();
            }
        } else {
            AdLog.info(KuaishouAdapter.TAG, "KSAgent     Splash loaded,but is null");
            agent.onLoadFail2("","","","ksSplashScreenAd is null");
        }
    }
}
