package app.log;

import android.view.View;

/** The ad layer's log and view helpers (see ad.util.AdLog), under the name the GDT native renderer imports. */
public class AdLog extends ad.util.AdLog {
    /** Takes the view out of its parent. */
    public static void removeViewFromParent(View view) {
        removeFromParent(view);
    }
}
