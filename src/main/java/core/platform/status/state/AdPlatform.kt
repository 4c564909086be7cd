package core.platform.status.state

import android.content.Context
import sdk.main.base.core.manager.AdHolder

/** The ad platform's state as the start's check reads it: started, waiting for the user's consent, or an update pending. */
object AdPlatform {
    @Volatile
    var consented = false

    @Volatile
    var pending = false

    @Volatile
    var updateRequests = 0
        private set

    /** The ad SDK hub has finished its start. */
    @JvmStatic
    fun isLoaded(): Boolean = AdHolder.initialized

    @JvmStatic
    fun needsConsent(context: Context): Boolean = !consented

    @JvmStatic
    fun isPending(): Boolean = pending

    /** Asks the platform for [times] more updates; the pending one is then taken. */
    @JvmStatic
    fun requestUpdate(times: Int) {
        updateRequests += times
        pending = false
    }
}
