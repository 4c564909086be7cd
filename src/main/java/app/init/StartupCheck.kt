/*
 * Startup condition that ignores its input. It returns true when the ad platform is loaded, still
 * needs consent, or has a pending update, and it requests an update in the pending case.
 */
package app.init

import android.app.Application
import app.media.model2.Transformer
import core.platform.status.state.AdPlatform

class StartupCheck : Transformer<Any?, Boolean> {
    private val application: Application

    constructor(application: Application)  {
        this.application = application
    }

    override fun apply(input: Any?): Boolean {
        val ready = AdPlatform.isLoaded()
        // needsConsent is queried only when the platform is not loaded. For example, with loaded
        // false, consent false and pending true, the check requests an update and returns true.
        val needConsent = !ready && AdPlatform.needsConsent(this.application)
        val pending = AdPlatform.isPending()
        if (pending) {
            AdPlatform.requestUpdate(1)
        }
        return needConsent || ready || pending
    }
}
