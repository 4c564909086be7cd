/*
 * A stateless click listener, shared as one object, that reports the same fixed event on every
 * click and ignores the view.
 */
package app.hotspot.ui

import android.view.View

import app.stat.event.report.EventReporter

object Disposable : View.OnClickListener {
    override fun onClick(v: View?) {
        EventReporter.instance.onEvent(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 155))
    }
}
