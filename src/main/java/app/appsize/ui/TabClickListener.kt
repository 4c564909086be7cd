/*
 * Reports an analytics event on each click, then picks one of the view model's choices by the type
 * of the pager's current page and asks it to uninstall its selection.
 */
package app.appsize.ui

import android.view.View
import analytics.AnalyticsReporter
import app.common.util.text.StringDecoder
import app.appmanager.AppManagerActivity

class TabClickListener(@JvmField val owner: AppManagerActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        AnalyticsReporter.reportEvent(StringDecoder.decode(byteArrayOf(), 245))

        // Pick the page that belongs to the tab currently shown and let it act.
        val fragment =
            when (owner.pagerAdapter?.currentView) {
                is UseFrequencyFragment -> AppManagerActivity.getViewModel(owner).choices[1]
                is AppSizeFragment -> AppManagerActivity.getViewModel(owner).choices[2]
                else -> AppManagerActivity.getViewModel(owner).choices[3]
            }
        // Nothing happens when the chosen slot holds null.
        fragment?.uninstallSelected()
    }
}
