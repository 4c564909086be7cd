/*
 * Relays a splash countdown view's events: the start is only logged, while the finish logs and
 * calls SplashAdView.finishSplash with the host view and true.
 */
package app.headline.ad;

import ads.headline.HeadlineAdapter;
import ads.widget.CountDownView;
import ad.util.AdLog;

/**
 * Countdown listener for splash ad
 */
public class CountdownListener implements CountDownView.CountDownListener {

    public final SplashAdView host;

    public CountdownListener(SplashAdView host) {
        this.host = host;
    }

    @Override
    public void onFinish() {
        AdLog.debug(HeadlineAdapter.TAG, "HeadlineMessageSplash   Countdown time finish");
        SplashAdView.finishSplash(host, true);
    }

    @Override
    public void onStart() {
        AdLog.debug(HeadlineAdapter.TAG, "HeadlineMessageSplash   Start time Count");
    }
}
