package sdk.main.check;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

/**
 * The SDK hub's helper module ("extraHelper"): it is handed the application and the activities of the
 * main process, and keeps the application and the activity last created or resumed. Its own checks are
 * not in the first commit.
 */
public class Checks {
    private static final Checks INSTANCE = new Checks();
    public Application application;
    public Activity activity;
    public boolean initialized;

    public static Checks getInstance() {
        return INSTANCE;
    }

    public void applicationAttachBaseContext(Application application, Context base) {
        this.application = application;
    }

    public void applicationOnCreate(Application application) {
        this.application = application;
    }

    public void init() {
        initialized = true;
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
