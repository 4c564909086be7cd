/*
 * Registers four text replacement pairs with the shared TextReplacer when the application
 * launches, and does nothing in any other module callback. All keys and values are decoded at
 * launch through StringLookup or o0O0OoOo. The callback reports priority 0 and isAsync false.
 */
package app.launch.module

import android.app.Application
import android.content.Context
import com.core.framework.base.component.app.module.ModuleCallbacks
import com.runtime.text.codec.impl.StringLookup
import app.text.replacement.TextReplacer
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

class AppInitializer : ModuleCallbacks {
    override fun onLaunch(application: Application) {
        // Each register call returns an object that accepts the next register, so the four pairs
        // are added in this order.
        TextReplacer.instance()
            .register(StringLookup.decode(byteArrayOf(), 167), StringLookup.decode(byteArrayOf(), 146))
            .register(StringLookup.decode(byteArrayOf(), 163), o0O0OoOo.oOO0oo0O(byteArrayOf(), 150))
            .register(o0O0OoOo.oOO0oo0O(byteArrayOf(), 154), o0O0OoOo.oOO0oo0O(byteArrayOf(), 158))
            .register(o0O0OoOo.oOO0oo0O(byteArrayOf(), 16), StringLookup.decode(byteArrayOf(), 143))
    }

    override fun onTerminate(application: Application) {}
    override fun onTrimMemory(application: Application, level: Int) {}
    override fun onBaseContextAttached(application: Application, base: Context) {}
    override fun onLowMemory(application: Application) {}
    override val priority = 0
    override fun isAsync() = false
}
