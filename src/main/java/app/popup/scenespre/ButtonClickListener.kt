/*
 * Logs the configured click event on a tap, then hands the fragment's pending callback the current
 * scene's enabled flag.
 */
package app.popup.scenespre

import android.view.View

import app.cache.throttle.Analytics

class ButtonClickListener(
    private val fragment: PopupScenesPreFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        Analytics.logWithParams(
            fragment.viewModel.settings().clickEvent,
            mapOf(
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 202) to oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 39)
            )
        )
        val enabled = fragment.viewModel.currentScene().content().enabled
        fragment.pendingCallback?.accept(fragment, enabled)
        // Clearing it stops the fragment's delayed default result from firing the callback a
        // second time.
        fragment.pendingCallback = null
    }
}
