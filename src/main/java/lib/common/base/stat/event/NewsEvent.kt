package lib.common.base.stat.event

import android.util.Log

/** The news pages' statistics events; no analytics SDK is in the build, so an event is a log line. */
class NewsEvent {
    object EventName {
        fun send(name: String, value: String) {
            Log.i("NewsEvent", "$name: $value")
        }
    }
}
