/*
 * Module startup hook that runs when the application is created. It installs a process-wide crash
 * handler once, hooks an activity tracker into the activity lifecycle with two listeners, and
 * registers a StartupCheck condition. It reports priority 0 and not deferred, and every other
 * callback is empty.
 */
package app.init

import android.app.Application
import android.content.Context
import app.executor.ActivityTracker
import app.crashreport.CrashHandler
import app.crashreport.CrashLogger
import core.common.lifecycle.listener.TrackerCallback
import core.common.startup.check.registry.ConditionRegistry
import core.framework.app.ui.base.activity.module.ModuleCallbacks
import core.session.tracking.AppTrackerCallback
import vendor.crypto.text.cipher.StringCipher

class AppInitializer : ModuleCallbacks {
    companion object {
        init {
            StringCipher.decrypt(byteArrayOf(), 67)
        }
    }

    override fun onCreate(application: Application) {
        // Install the crash handler only once, remembering the previous default handler
        if (!CrashLogger.isEnabled) {
            // The flag is set before the handler is replaced, so a repeated onCreate skips this
            // whole block.
            CrashLogger.isEnabled = true
            // The current default handler is saved before CrashHandler replaces it, so CrashLogger
            // keeps a reference to it.
            CrashLogger.defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(CrashHandler)
        }
        // Unlike the crash handler, these registrations have no guard, so calling onCreate again
        // would register the tracker again.
        application.registerActivityLifecycleCallbacks(ActivityTracker.getInstance())
        ActivityTracker.getInstance().addListener(TrackerCallback.instance)
        ActivityTracker.getInstance().addListener(AppTrackerCallback.getInstance())
        // Adds a check bound to this application to the shared condition registry.
        ConditionRegistry.getInstance().addCondition(StartupCheck(application))
    }

    override fun onAppStart(application: Application) {}

    override fun priority(): Int = 0

    override fun isDeferred(): Boolean = false

    override fun attachContext(application: Application, context: Context) {}

    override fun onAppStop(application: Application) {}

    override fun onTrimMemory(
        application: Application,
        level: Int
    ) {}
}
