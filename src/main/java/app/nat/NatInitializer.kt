/*
 * Runs startup wiring on the application context. It attaches the activity tracker to lifecycle
 * events and gives AdLoader a TaskDispatcher delegate. Only once CoreManager reports nativeInited
 * does it forward the settings' enabled flag to ANat and Utils.
 */
package app.nat

import androidx.appcompat.app.nat.vm.ANat
import androidx.appcompat.app.nat.vmn.Utils
import app.startup6.StartupInitializer
import app.activity.tracker.SettingsHolder
import app.keyboard.files.AppContextHolder
import app.ads.core.mediation.loader.AdLoader
import app.ad.manager.ActivityTracker
import app.ad.manager.TaskDispatcher
import sdk.main.base.core.manager.CoreManager

class NatInitializer : StartupInitializer() {

    override fun initialize() {
        val app = AppContextHolder.application

        // Register activity lifecycle tracker
        app.registerActivityLifecycleCallbacks(ActivityTracker.instance)

        // Install the ad loader delegate
        AdLoader.getInstance().delegate = TaskDispatcher()

        // Pass the settings' debug flag on to ANat/Utils
        if (CoreManager.getInstance().nativeInited) {
            // Enabled becomes 1 and disabled becomes 0, and the same value goes to both setters.
            val debug = if (SettingsHolder.instance.enabled) 1 else 0
            ANat.setDebug(debug)
            Utils.setDB(debug)
        }
    }
}
