package com.vimedia.push;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

/**
 * Stand-in for the vimedia SDK's push module (PHManager), which the SDK hub starts and hands the
 * lifecycle. No push service is here: nothing registers and no message arrives.
 */
public class PHManager {
    private static final PHManager INSTANCE = new PHManager();

    public static PHManager getInstance() {
        return INSTANCE;
    }

    public void applicationAttachBaseContext(Application application, Context base) {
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
