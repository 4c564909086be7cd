/*
 * Shows Placeholder rows in a RecyclerView. onCreateViewHolder inflates the menu row layout and
 * wraps it in an ApkViewHolder. Its bind passes the item to the data binding and sets the icon
 * views by item type. Clicks are debounced and passed to the adapter's itemClickListener with the
 * row position and the item.
 */
package app.mine.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.common.ext.setOnDebouncedClick
import com.app.feature.mine.Disposable
import com.app.feature.mine.Drawables
import com.app.feature.mine.databinding.MineItemMenuApkBinding
import app.cache.model.Placeholder
import app.ui.base3.ItemBindingAdapter

class ApkMenuAdapter : ItemBindingAdapter<Placeholder>() {


    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        group: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(Disposable.mine_item_menu_apk, group, false)
        return ApkViewHolder(view)
    }

    inner class ApkViewHolder(view: View) : BindingViewHolder<Placeholder>(view) {

        override fun bind(item: Placeholder) {
            (binding as MineItemMenuApkBinding).item = item
            // Only type 0 changes the views; for any other type the row keeps whatever visibility
            // and image it already had.
            when (item.type) {
                0 -> {
                    val iconId = Drawables.mine_icon_god_of_wealth
                    (binding as MineItemMenuApkBinding).iconView.visibility = View.GONE
                    (binding as MineItemMenuApkBinding).arrowView.visibility = View.VISIBLE
                    (binding as MineItemMenuApkBinding).arrowView.setImageResource(iconId)
                }

            }
        }


        init {
            setOnDebouncedClick(view) {
                itemClickListener?.let { listener ->
                    val position = layoutPosition
                    // The position is read when the click happens, so the item comes from the
                    // row's current layout position. The element is then cast to Placeholder.
                    val item = adapterData().list()[position] as Placeholder
                    listener.onItemClick(it, position, item)
                }
            }
        }

    }


}
