/*
 * Shows AppEntry items in a list, binding each entry's icon and its apkPath into a row inflated
 * from one layout.
 */
package ui.scenes.tasks.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.ui.AppListUtils
import app.core.ui.LayoutIds
import app.catalog.entry.AppEntry
import app.list.base.BaseListAdapter

class ApkAdapter : BaseListAdapter() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // Passing the parent gives the row its layout params, and false leaves attaching to
        // RecyclerView, which would fail if it were attached here.
        val view = inflater.inflate(LayoutIds.nf_item_scenes_pre_apk, parent, false)
        return ApkViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        // Both casts throw if the base adapter hands over another holder or item type.
        val apkHolder = holder as ApkViewHolder
        val app = item as AppEntry
        apkHolder.iconView.setImageDrawable(app.icon)
        apkHolder.sizeText.text = app.apkPath
    }

    /**
     * Resolves the two child views once per holder, so rebinding a recycled row skips the lookups.
     */
    inner class ApkViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iconView: ImageView = view.findViewById(AppListUtils.apk_icon_iv)
        val sizeText: TextView = view.findViewById(AppListUtils.apk_size_tv)
    }
}
