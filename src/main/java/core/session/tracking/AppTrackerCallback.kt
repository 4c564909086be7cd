package core.session.tracking

import core.common.lifecycle.listener.TrackerCallback

/** The session's foreground listener on the activity tracker. */
class AppTrackerCallback private constructor() : TrackerCallback() {
    companion object {
        private val single by lazy { AppTrackerCallback() }

        @JvmStatic
        fun getInstance(): AppTrackerCallback = single
    }
}
