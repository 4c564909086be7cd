package app.h5.bridge.env

import app.logging.LogRouter

/** Traces the steps of the SDK's start into the app's log. */
class InitTracer {
    companion object {
        fun trace(step: String) = LogRouter.info(step)
    }
}
