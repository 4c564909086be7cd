/*
 * Runnable that makes the manager's "msg" container visible and requests a new layout. It then
 * hides the banner when the container has content and bannerVisibility is 1.
 */
package ad.core;

import android.view.View;
import android.widget.FrameLayout;

public class ShowMsgAdTask implements Runnable {
    public final AdManager2 manager;

    public ShowMsgAdTask(AdManager2 manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        FrameLayout msgContainer = manager.getContainer("msg");
        if (msgContainer != null) {
            msgContainer.setVisibility(View.VISIBLE);
            msgContainer.requestLayout();

            // An empty container leaves the banner alone. For example, one child with
            // bannerVisibility 1 calls hideBanner, while bannerVisibility 0 does not.
            if (msgContainer.getChildCount() > 0 && manager.bannerVisibility == 1) {
                manager.hideBanner();
            }
        }
    }
}
