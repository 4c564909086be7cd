/*
 * Handles a Kuaishou feed ad load for one ad param. The first loaded ad becomes a view placed in
 * the supplied native content, which is then delivered to the param. Errors and empty results
 * become load failures. After delivery, the ad's click, show and dislike callbacks go to the same
 * param, and a dislike also closes the ads at the param's position.
 */
package app.ad.kuaishou.agent;

import android.view.View;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

import lqd.x.kuaishou.KuaishouAdapter;

import ad.core.AdManager2;
import ad.core.AdParam;
import ad.nativeview.NativeAdContent;
import app.common.text.util.ByteDecoder;
import app.base.tools.log.core.output.AdLog;

public class FeedAdListener implements KsLoadManager.FeedAdListener {
    public final AdParam agent;
    public final NativeAdContent adContainer;

    public FeedAdListener(AdParam agent, NativeAdContent adContainer) {
        this.agent = agent;
        this.adContainer = adContainer;
    }

    @Override
    public void onError(int i, String s) {
        ByteDecoder.logError("loadyuan  onError", s, KuaishouAdapter.TAG);
        // The first two fields stay empty; the numeric code passes through
        // ByteDecoder.getErrorMessage and the raw message goes last.
        agent.onLoadFail2("", "", ByteDecoder.getErrorMessage(i, ""), s);
    }

    @Override
    public void onFeedAdLoad(List<KsFeedAd> list) {
        AdLog.info(KuaishouAdapter.TAG, "loadyuan  onFeedAdLoad");
        // A null or empty list is reported to the param as a load failure.
        if (null == list || list.isEmpty()) {
            agent.onLoadFail2("", "", "", "empty feed ad list");
            return;
        }
        // Only the first ad is used; any further ads in the list are ignored.
        KsFeedAd adBean = list.get(0);
        // The view is built with the application context held by AdManager2. mediaView and the
        // register listener are set before onNativeLoaded2, so the content is complete when it is
        // handed over.
        View view = adBean.getFeedView(AdManager2.getManager().application);
        adContainer.mediaView = view;
        adContainer.mRegisterListener = new FeedRegisterListener();
        agent.onNativeLoaded2(adContainer);
        adBean.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                agent.onAdClicked();
                AdLog.info(KuaishouAdapter.TAG, "onAdClicked");
            }

            @Override
            public void onAdShow() {
                agent.markShown();
            }

            @Override
            public void onDislikeClicked() {
                AdLog.info(KuaishouAdapter.TAG, "onDislikeClicked");
                // For the plaque open type, a dislike counts as a completed opening before the ads
                // at this position are closed.
                if (agent.getOpenType().equals("plaque")) {
                    agent.reportOpenSuccess();
                }
                AdManager2.getManager().closeYuans(agent.getPositionName());
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
                AdLog.info(KuaishouAdapter.TAG, "onDownloadTipsDialogDismiss");
            }

            @Override
            public void onDownloadTipsDialogShow() {
                AdLog.info(KuaishouAdapter.TAG, "onDownloadTipsDialogShow");
            }
        });
    }

}
