package app.bootstrap2.env

import android.content.pm.ApplicationInfo
import app.base.framework.di.core.holder.baseAppComponent

/** Which server environment the app talks to: the test one in a debuggable build. */
object EnvSwitch {
    @JvmStatic
    fun isTest(): Boolean =
        baseAppComponent.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
