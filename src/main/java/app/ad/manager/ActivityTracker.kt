/*
 * Watches activity lifecycle events and starts one config load through ConfigHelper when the first
 * resumed activity implements Marker. The shared instance is created lazily, and the resumed flag
 * keeps later resumes from loading again.
 */
package app.ad.manager

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.config.helper.ConfigHelper
import app.media.model2.Marker
import java.util.concurrent.atomic.AtomicBoolean

class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks  {

    companion object {
        val instance: ActivityTracker by lazy {
            ActivityTracker()
        }
    }

    /**
     * Set once the config load has been triggered and never reset here, so any later resume
     * returns early.
     */
    internal val resumed = AtomicBoolean(false)

    override fun onActivityResumed(activity: Activity) {
        if (resumed.get()) {
            return
        }
        if (activity is Marker) {
            resumed.set(true);
            ConfigHelper.loadConfig();
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
}
