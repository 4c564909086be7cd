/*
 * Passes a tap on the guide target on to the anchor view, then reports an event that carries the
 * current news id.
 */
package app.hotspot.ui

import android.view.View

import app.main.hotspot.news.model.NewsInfo
import app.stat.event.report.EventReporter

class Checks(val step: AnimationStep) : View.OnClickListener {

    override fun onClick(v: View?) {
        step.launcher.anchor.performClick()
        // The cast throws if newsInfo holds null or another type, so a NewsInfo value must already
        // be set when the click happens.
        val newsId = (step.launcher.viewModel.newsInfo.value as NewsInfo).id.toString()
        val params = oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.ooOO0OO(byteArrayOf(), 184, newsId)
        // The same id is added again under a second key before the parameters are reported.
        params.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 103), newsId)
        val reporter = EventReporter.instance
        oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.ooOoooO0(byteArrayOf(), 2, reporter, params)
    }
}
