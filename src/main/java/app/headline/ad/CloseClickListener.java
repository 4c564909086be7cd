/*
 * Ends the splash when clicked, passing HeadlineNativeSplash's own isShowing flag to its
 * finishSplash.
 */
package app.headline.ad;

import android.view.View;

public class CloseClickListener implements View.OnClickListener {

    public final HeadlineNativeSplash target;

    public CloseClickListener(HeadlineNativeSplash target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.finishSplash(target.isShowing);
    }
}
