/*
 * Adds ConfigGate as a condition to GateManager while the application is being created. The work
 * runs synchronously with priority 10, and the other lifecycle callbacks do nothing.
 */
package app.startup3

import android.app.Application
import android.content.Context
import com.base.lib.core.app.base.init.AppInitializer
import com.base.lib.core.util.process.ProcessUtils
import com.startup.core.gate.manager.GateManager

class AppStartupTask : AppInitializer {

    override fun isAsync(): Boolean {
        return false
    }

    override fun attachContext(application: Application, context: Context) {
    }

    override fun onAppCreate(application: Application) {
        // Secondary processes return early, so the condition is registered only in a process where
        // isSecondaryProcess is false.
        if (ProcessUtils.isSecondaryProcess(ProcessUtils.getCurrentProcessName())) {
            return
        }
        GateManager.getInstance().addCondition(ConfigGate)
    }

    override fun onAppDelayed(application: Application) {
    }

    override fun onLowMemory(application: Application) {
    }

    override fun onTrimMemory(application: Application, i: Int) {
    }

    override fun getPriority(): Int {
        return 10
    }
}
