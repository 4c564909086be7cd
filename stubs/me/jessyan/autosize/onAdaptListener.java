// Stands in for AndroidAutoSize's onAdaptListener (me.jessyan.autosize, not served by Maven Central).
package me.jessyan.autosize;

import android.app.Activity;

public interface onAdaptListener {
    void onAdaptBefore(Object target, Activity activity);

    void onAdaptAfter(Object target, Activity activity);
}
