package app.sdk.core.bootstrap

/** The phrase page's start-up step: runs the app's deferred start if it is still waiting (app.bootstrap2.AppInitializer). */
object AppInitializer {
    fun initialize() = app.bootstrap2.AppInitializer.runPendingStart()
}
