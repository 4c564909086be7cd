package app.events.handler

import android.view.View

/** What a native ad's click is handed to. */
interface ClickActionItem {
    fun logEvent(view: View? = null)

    companion object {
        /** Calls [logEvent] on [item] the way Kotlin's default arguments do: bit 1 of [mask] leaves [view] out. */
        @JvmStatic
        fun logEventWithDefaults(item: ClickActionItem, view: View?, mask: Int, marker: Any?) {
            if (mask and 1 != 0) item.logEvent() else item.logEvent(view)
        }
    }
}
