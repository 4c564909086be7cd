/*
 * Records whether the app went to the background when an activity stopped. When an activity
 * resumes after more than 20 seconds away, it shows a battery dialog through PermissionLauncher,
 * but only if the activity is a FragmentActivity that implements BackgroundAware.
 * onActivityStopped sets the flag and start time, and onActivityResumed reads them and then clears
 * the flag. The dialog's result is delivered to BatteryEventConsumer.
 */
package app.battery

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.ads.dialog.PermissionLauncher
import app.background.BackgroundAware
import app.crashreport.AppLog2
import app.crashreport.ProcessUtils
import app.strings.StringDecoder
import app.strings.StringLookup

class BatteryLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    companion object{
        /**
         * A single instance is created on first access, and the default lazy mode synchronizes
         * that creation.
         */
        val lazyValue = lazy { BatteryLifecycleCallbacks() }

        init {
            StringDecoder.decode(byteArrayOf(), 138)
        }
    }

    var inBackground : Boolean = false
    /**
     * Holds the System.currentTimeMillis value from the stop that set inBackground; it matters
     * only while inBackground is true.
     */
    var backgroundSince : Long = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {    }

    override fun onActivityDestroyed(activity: Activity) {    }

    override fun onActivityPaused(activity: Activity) {    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {    }

    override fun onActivityResumed(activity: Activity) {
        AppLog2.logError(StringDecoder.decode(byteArrayOf(), 194), StringDecoder.decode(byteArrayOf(), 170) + inBackground + StringDecoder.decode(byteArrayOf(), 254) + (System.currentTimeMillis()-backgroundSince))
        // Only after more than 20 seconds in the background
        if(inBackground && System.currentTimeMillis()-backgroundSince > 20_000L && activity is FragmentActivity && activity is BackgroundAware){
            showBatteryDialog(activity)
        }
        // The flag is cleared on every resume, so the next stop records a fresh start time.
        inBackground = false
    }

    fun showBatteryDialog(activity: FragmentActivity) {
        AppLog2.logError(StringLookup.decode(byteArrayOf(), 104), StringDecoder.decode(byteArrayOf(), 126))
        val key = StringDecoder.decode(byteArrayOf(), 214)
        PermissionLauncher.launchForced(activity, key, BatteryEventConsumer)
    }

    override fun onActivityStarted(activity: Activity) {    }

    override fun onActivityStopped(activity: Activity) {
        // Skipped while already flagged, so later stops don't move the start time forward and
        // shorten the measured absence.
        if (!inBackground) {
            inBackground = !ProcessUtils.isAppRunningForeground()
            backgroundSince = System.currentTimeMillis()
        }
    }
}
