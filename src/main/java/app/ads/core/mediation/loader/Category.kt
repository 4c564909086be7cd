package app.ads.core.mediation.loader

import app.logging.LogRouter

/** The ad layer's log categories: each is a log router whose entries go under its own name. */
object Category {
    /** Ad events: status changes, open results and clicks. */
    object EVENT : LogRouter() {
        override val tag: String
            get() = javaClass.simpleName
    }
}
