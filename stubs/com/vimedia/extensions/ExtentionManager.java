package com.vimedia.extensions;

import android.app.Activity;
import android.app.Application;

/**
 * Stand-in for the vimedia SDK's extensions module (ExtentionManager), which the SDK hub starts and
 * hands the lifecycle. No extension is installed here, so each call has nothing to pass on to.
 */
public class ExtentionManager {
    private static final ExtentionManager INSTANCE = new ExtentionManager();

    public static ExtentionManager getInstance() {
        return INSTANCE;
    }

    public void applicationAttachBaseContext(Application application) {
    }

    public void applicationOnCreate(Application application) {
    }

    public void init() {
    }

    public void activityOnCreate(Activity activity) {
    }

    public void activityOnResume(Activity activity) {
    }

    public void activityOnPause(Activity activity) {
    }
}
