package app.bootstrap2.env

import android.util.Log
import app.h5.core.SdkApi

/** Sets the SDK up for the environment: a test build logs everything, a release build warnings and errors only. */
object EnvSetup {
    @JvmStatic
    fun setup(config: SdkApi) {
        config.setLogLevel(if (EnvSwitch.isTest()) Log.VERBOSE else Log.WARN)
    }
}
