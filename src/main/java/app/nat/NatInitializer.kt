package app.nat

import androidx.appcompat.app.nat.vm.ANat
import androidx.appcompat.app.nat.vmn.Utils
import app.startup6.StartupInitializer
import app.activity.tracker.SettingsHolder
import com.ad.core.context.AppContextHolder
import com.ad.core.loader.mediation.AdLoader
import app.ad.manager.ActivityTracker
import com.ad.manager.lifecycle.Disposable
import sdk.core.manager.CoreManager

class NatInitializer : StartupInitializer() {

    override fun initialize() {
        val app = AppContextHolder.application()

        // Register activity lifecycle tracker
        app.registerActivityLifecycleCallbacks(ActivityTracker.instance)

        // Install the ad loader delegate
        AdLoader.instance().delegate = Disposable()

        // Pass the settings' debug flag on to ANat/Utils
        if (CoreManager.isInitialized) {
            val debug = if (SettingsHolder.instance.isEnabled) 1 else 0
            ANat.setDebug(debug)
            Utils.setDB(debug)
        }
    }
}
