package app.ui.screen.click

import android.view.View
import data.model.AdContent

/** The click of a rendered ad's click view: handed to the ad's own click listener. */
class ActionClickListener(private val ad: AdContent) : View.OnClickListener {
    override fun onClick(view: View) {
        ad.clickListener?.onClick(view)
    }
}
