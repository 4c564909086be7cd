package app.h5.bridge.env

import kit.env.config.flags.RuntimeFlags

/** The debug environment: whether the app is a debuggable build. */
class DebugEnv {
    companion object {
        fun isDebug(): Boolean = RuntimeFlags.isEnabled()
    }
}
