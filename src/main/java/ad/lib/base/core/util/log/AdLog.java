package ad.lib.base.core.util.log;

import android.view.View;

/** The ad layer's log and view helpers (see ad.util.AdLog), under the name the GDT splash imports. */
public class AdLog extends ad.util.AdLog {
    /** Takes the view out of its parent. */
    public static void detach(View view) {
        removeFromParent(view);
    }
}
