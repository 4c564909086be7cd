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
            when (owner.pagerAdapter?.getCurrentView()) {
                is SearchPresenter -> AppManagerActivity.getViewModel(owner).tabPages[1]
                is AppContextHolder -> AppManagerActivity.getViewModel(owner).tabPages[2]
                else -> AppManagerActivity.getViewModel(owner).tabPages[3]
            }
        fragment?.uninstallSelected()
    }
}
