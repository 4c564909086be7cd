package kit.env.config.flags

import android.content.pm.ApplicationInfo
import app.base.framework.di.core.holder.AppComponentHolder

/** The app's run-time flags: [isEnabled] is whether the app is a debuggable build. */
object RuntimeFlags {

    @JvmStatic
    fun getDefault(): RuntimeFlags = this

    @JvmStatic
    fun isEnabled(): Boolean =
        AppComponentHolder.baseAppComponent.application().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
