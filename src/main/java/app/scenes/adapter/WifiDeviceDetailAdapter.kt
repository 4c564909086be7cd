/*
 * Binds EndpointInfo items into a row that shows only the item's path. onCreateViewHolder inflates
 * the row layout, and bind writes item.path into pathText each time a row is bound, so a recycled
 * row always gets its text replaced.
 */
package app.scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base3.ItemBindingAdapter
import app.binding.mapper2.LayoutIds
import app.main.scenes.databinding.WifiDeviceDetailBinding
import app.model.notice.EndpointInfo

class WifiDeviceDetailAdapter : ItemBindingAdapter<EndpointInfo>() {

	override fun onCreateViewHolder(
		inflater: LayoutInflater,
		parent: ViewGroup
	): RecyclerView.ViewHolder {
		val view = inflater.inflate(LayoutIds.scenes_item_wifi_device_detail, parent, false)
		return WifiDeviceDetailViewHolder(view)
	}

	inner class WifiDeviceDetailViewHolder(view: View) :
		BindingViewHolder<EndpointInfo>(view) {
		override fun bind(item: EndpointInfo) {
			// The cast throws ClassCastException if the holder's binding is not a
			// WifiDeviceDetailBinding.
			val binding = binding as WifiDeviceDetailBinding
			binding.pathText.text = item.path
		}
	}
}
