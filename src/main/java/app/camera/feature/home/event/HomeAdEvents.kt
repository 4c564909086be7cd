package app.camera.feature.home.event

import app.log.Logger

/** What the camera home's ad dialog reports: [onClose] when its close button is pressed. */
object HomeAdEvents {
    fun onClose() {
        Logger.log("${HomeAdEvents::class.java.simpleName}: close")
    }
}
