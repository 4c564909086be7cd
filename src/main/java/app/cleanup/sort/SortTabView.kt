/*
 * Shows a tab title with an arrow and owns a SortPopupWindow that drops down beneath it.
 * setupWithTabLayout stores the tab data, shows its title and pushes its sections into the popup's
 * adapter. showPopup opens the popup and flips the arrow up, and the popup's dismiss listener
 * flips it back down, so the arrow follows the popup's open state.
 */
package app.cleanup.sort

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.base.di.holder.AppComponentHolder
import app.cleanup.holder.CleanupDrawables
import app.cleanup.holder.CleanupIds
import app.cleanup.holder.CleanupViewIds
import app.junk.model.JunkSection
import app.protect.calls.ReflectiveCalls

class SortTabView : LinearLayout {
    constructor(context: Context) : super(context) {
        this.initViews(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        this.initViews(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?, i: Int) : super(context, attributeSet, i) {
        this.initViews(context)
    }

    var titleView: TextView? = null
    var arrowIcon: ImageView? = null
    var popup: SortPopupWindow? = null
    var data :TabData? = null

    fun initViews(context: Context) {
        val contentView = LayoutInflater.from(context).inflate(CleanupIds.cleanup_tabs, this, true)
        this.titleView = contentView.findViewById<View>(CleanupViewIds.tab_name) as TextView?
        this.arrowIcon = contentView.findViewById<View>(CleanupViewIds.expand_icon) as ImageView?
        this.popup = SortPopupWindow(context)
        this.popup?.setOnDismissListener {
            arrowIcon?.setBackgroundResource(CleanupDrawables.cleanup_icon_arrow_down_white)
        }
    }

    data class TabData(var title: String, var items: List<JunkSection>)
    fun showPopup() {
        /**
         * Opens below this view with a vertical gap of 18 units scaled by density and rounded, for
         * example 36 pixels at density 2.0.
         */
        this.popup?.showAsDropDown(this, 0, (18 * ReflectiveCalls.callOnResources(byteArrayOf(), 247, AppComponentHolder.baseAppComponent.context().resources).density + 0.5f).toInt())
        this.arrowIcon?.setBackgroundResource(CleanupDrawables.cleanup_icon_arrow_up_white)
    }

    /**
     * A null tab, or a tab with null items, updates the title only and leaves the popup list as it
     * was.
     */
    fun setupWithTabLayout(tab: TabData?) {
        this.data = tab
        this.titleView?.text = tab?.title
        data?.items?.let {
            // Because let is inline, this return exits setupWithTabLayout itself when no popup
            // exists.
            var popup = popup ?: return
            // The whole list is replaced and fully redrawn, so no per-item change animations run.
            popup.adapter.items = it
            popup.adapter.notifyDataSetChanged()
        }
    }
}
