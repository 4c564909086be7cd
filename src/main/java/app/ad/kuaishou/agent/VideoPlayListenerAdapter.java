/*
 * Passes only the SDK's video start event to the media listener held by the native ad content,
 * when one is set, and only logs completion and errors.
 */
package app.ad.kuaishou.agent;

import com.kwad.sdk.api.KsNativeAd;

import lqd.x.kuaishou.KuaishouAdapter;

import ad.nativeview.NativeAdContent;

import app.common.util.logging.output.console.AdLog;

public class VideoPlayListenerAdapter implements KsNativeAd.VideoPlayListener {

    public final NativeAdContent content;

    public VideoPlayListenerAdapter(NativeAdContent content) {
        this.content = content;
    }

    @Override
    public void onVideoPlayStart() {
        AdLog.debug(KuaishouAdapter.TAG, "KSAgent     Msg onVideoPlayStart");
        if (content.mMediaListener != null) {
            content.mMediaListener.onVideoStart();
        }
    }

    @Override
    public void onVideoPlayComplete() {
        AdLog.debug(KuaishouAdapter.TAG, "KSAgent     Msg onVideoPlayComplete");
    }

    @Override
    public void onVideoPlayError(int i, int i2) {
        // The two codes are logged as what and extra without being interpreted.
        AdLog.debug(KuaishouAdapter.TAG, "KSAgent     Msg onVideoPlayError,what=" + i + ",extra=" + i2);
    }
}
