package app.h5.bridge.env

import android.content.pm.ApplicationInfo
import app.base.framework.di.core.holder.baseAppComponent

/** The debug environment: whether the app is a debuggable build. */
class DebugEnv {
    companion object {
        fun isDebug(): Boolean =
            baseAppComponent.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }
}
