package sdk.main.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

/**
 * The SDK hub's ad-SDK module of the main process: it is handed the application, its start (init with
 * the context) and the activities, and keeps them; the ad work itself is ad.core.AdManager's, which
 * the hub starts as its core module.
 */
public class AdSdkManager {
    private static final AdSdkManager INSTANCE = new AdSdkManager();
    public Application application;
    public Context context;
    public Activity activity;

    public static AdSdkManager getInstance() {
        return INSTANCE;
    }

    public void applicationAttachBaseContext(Application application, Context base) {
        this.application = application;
    }

    public void applicationOnCreate(Application application) {
        this.application = application;
    }

    public void init(Context context) {
        this.context = context;
    }

    public void activityOnCreate(Activity activity) {
        this.activity = activity;
    }

    public void activityOnResume(Activity activity) {
        this.activity = activity;
    }

    public void activityOnPause(Activity activity) {
        if (this.activity == activity) this.activity = null;
    }
}
