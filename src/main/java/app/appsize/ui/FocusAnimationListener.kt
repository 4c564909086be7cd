/*
 * Widens the search input with a 400 ms animation when it gains focus, then hides the middle text
 * and search button and shows the close button.
 */
package app.appsize.ui

import android.animation.ValueAnimator
import android.view.View

import app.appmanager.AppManagerActivity
import app.di.AppComponentHolder

// ---------------------------------------------------------------------------
// FocusAnimationListener
// ---------------------------------------------------------------------------

class FocusAnimationListener(val host: AppManagerActivity) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Tests the search input's own focus rather than v or hasFocus, so any focus change runs
        // this only while the input holds focus.
        if (host.getSearchInput().isFocused) {
            animateSearchWidth {
                host.getMiddleTextLayout().visibility = View.GONE
                host.getSearchButton().visibility = View.GONE
                host.getSearchCloseButton().visibility = View.VISIBLE
            }
        }
    }

    private fun animateSearchWidth(onAnimationEnd: () -> Unit) {
        // Runs from 120 to 333 times a density read from the app resources, adding 0.5 before
        // truncating to round; at density 2 that is 240 to 666 pixels.
        ValueAnimator.ofInt(
            (120 * oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o00OoOOo(byteArrayOf(), 247, AppComponentHolder.baseAppComponent.context().resources).density + 0.5f).toInt(),
            (333 * oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o00OoOOo(byteArrayOf(), 247, AppComponentHolder.baseAppComponent.context().resources).density + 0.5f).toInt()
        ).apply {
            duration = 400L
            // WidthUpdateListener applies each frame's width, while the callback is handed to
            // NativeAdData2, registered as the animator listener.
            addUpdateListener(WidthUpdateListener(host))
            addListener(NativeAdData2(onAnimationEnd))
            start()
        }
    }
}
