package sdk.platform.headline;

import ad.util.AdLog;
import ads.headline.HeadlineAdapter;

/**
 * Posted 5 s after a headline interstitial is shown. It carries no ad and no slot, so all it can do
 * is note that the interstitial's first 5 s have passed; the code gives it no other work.
 */
public class PlaqueDelayedTask implements Runnable {
    @Override
    public void run() {
        AdLog.info(HeadlineAdapter.TAG, "HeadlineExpress      Plaque shown 5 s");
    }
}
