package com.vimedia.pay.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

/**
 * Stand-in for the vimedia SDK's pay module (PayManager), which the SDK hub hands the application and
 * activity lifecycle. No payment service is here: nothing is bought, so nothing is ever paid.
 */
public class PayManager {
    private static final PayManager INSTANCE = new PayManager();

    public static PayManager getInstance() {
        return INSTANCE;
    }

    public void applicationAttachBaseContext(Application application, Context base) {
    }

    public void applicationOnCreate(Application application) {
    }

    public void activityOnCreate(Activity activity) {
    }

    public void activityOnResume(Activity activity) {
    }

    public void activityOnPause(Activity activity) {
    }
}
