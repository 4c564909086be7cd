package app.sdk.core.launch.tasks

import app.bootstrap2.AppInitializer

/** The start-up work that waits for the user: once the welcome terms are confirmed, the deferred start runs. */
object StartupTasks {
    @JvmStatic
    fun onUserConfirmed() {
        AppInitializer.runPendingStart()
    }

    /** The welcome terms were agreed to (the name the welcome dialog uses for [onUserConfirmed]). */
    @JvmStatic
    fun sendEnable() = onUserConfirmed()
}
