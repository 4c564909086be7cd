package core.task.options

import android.content.Context
import android.view.View
import android.view.ViewGroup
import ad.util.AdLog
import app.ui.screen.click.ViewRenderer
import data.model.AdContent

/**
 * The full-screen ad page's rendering of an ad request: the ad's own view, taken out of any earlier
 * parent, fills the page's container.
 */
class TaskOptions : ViewRenderer {
    override fun render(context: Context, parent: ViewGroup, ad: AdContent): View {
        val view = ad.mediaView
        AdLog.removeFromParent(view)
        return view
    }
}
