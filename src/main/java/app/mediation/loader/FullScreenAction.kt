package app.mediation.loader

import app.logging.LogRouter

/** The log router of full-screen ad actions: its entries go under this class's name. */
object FullScreenAction : LogRouter() {
    override val tag: String
        get() = javaClass.simpleName
}
