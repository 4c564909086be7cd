/*
 * Runnable that logs, then hides the manager's "msg" container. View.INVISIBLE keeps the
 * container's layout space. A null container is skipped.
 */
package ad.core;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

public class HideMsgAdTask implements Runnable {
    public final AdManager2 manager;

    public HideMsgAdTask(AdManager2 manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        FrameLayout msgContainer = manager.getContainer("msg");
        Log.i("SHLog", "hideMsgAD0");
        if (msgContainer != null) {
            msgContainer.setVisibility(View.INVISIBLE);
        }
    }
}
