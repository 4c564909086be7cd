/*
 * Hosts a popup view; when the activity stops, the binder of the inherited config is run if it is
 * visible and is an Action.
 */
package app.activity

import android.os.Bundle
import ad.delay.control.Action
import app.session.PopupActivity

/**
 * The Activity to host popup view
 */
class HostActivity : PopupActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStop() {
        super.onStop()
        config?.let {
            val binder = it.binder
            if (binder.isVisible && binder is Action) {
                binder.run()
            }
        }
    }
}
