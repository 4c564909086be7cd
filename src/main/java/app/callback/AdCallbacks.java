package app.callback;

import android.content.Context;

/** The web draw page (app.webdraw.AdCallbacks), under the name AdWebView uses. */
public class AdCallbacks extends app.webdraw.AdCallbacks {
    public AdCallbacks(Context context, String url) {
        super(context, url);
    }
}
