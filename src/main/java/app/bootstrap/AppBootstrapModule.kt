/*
 * Registers an ActivityLifecycleTracker on the application when register is called; release,
 * attach, preload and onTrim do nothing.
 */
package app.bootstrap

import android.app.Application
import android.content.Context
import app.core.ui.ActivityLifecycleTracker
import app.framework.lifecycle.module.api.callbacks.spi.ModuleCallbacks

class AppBootstrapModule : ModuleCallbacks  {
    override fun register(app: Application) {
        app.registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
    }

    override fun release(app: Application) {
    }

    override fun priority(): Int {
        return Int.MAX_VALUE - 1
    }

    override fun isEnabled(): Boolean {
        // Always reports the module as disabled.
        return false
    }

    override fun attach(app: Application, base: Context) {
    }

    override fun preload(app: Application) {
    }

    override fun onTrim(app: Application, level: Int) {
    }
}
