package com.app.sceneslib.ui.scenes.model.tools.newtools.adapter

import android.widget.CheckBox
import android.widget.ImageView
import com.app.sceneslib.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.notifyfilter.app.module.notify.apps.filter.main.model.NotifyFilterAppItem
import com.chad.library.adapter.base.listener.OnItemClickListener

/** The notification filter's app list: each app's icon, name and switch; a click on a row goes to [listener]. */
class AppsAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.notify_item_app) {
    var listener: OnItemClickListener? = null

    init {
        setOnItemClickListener { _, view, position -> listener?.onItemClick(this, view, position) }
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        val app = item as NotifyFilterAppItem
        holder.getView<ImageView>(R.id.iv_app_icon).setImageDrawable(app.icon)
        holder.setText(R.id.tv_app_name, app.appName)
        holder.getView<CheckBox>(R.id.cb_app_switch).isChecked = app.selected
    }
}
