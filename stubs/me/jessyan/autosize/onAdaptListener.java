// Stands in for AndroidAutoSize's onAdaptListener (me.jessyan.autosize, not served by Maven Central): the members called only.
package me.jessyan.autosize;

import android.app.Activity;

/** Told before and after AutoSize adapts an activity's density. */
public interface onAdaptListener {
    void onAdaptBefore(Object target, Activity activity);

    void onAdaptAfter(Object target, Activity activity);
}
