/*
 * Lists clean pages as guide cards in a RecyclerView. Each holder inflates the landing guide row
 * and wires its click handlers once in init. In bind it fills the icon and three texts from the
 * page's icon resource and current state. Taps on the card or its button go to the item click
 * listener with the page at the holder's position.
 */
package app.scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base3.ItemBindingAdapter
import app.talberio.router.setOnDebouncedClick
import app.binding.mapper2.LayoutIds
import app.main.scenes.databinding.RowLandingGuideBinding
import app.cache.prefs.factory.AbstractCleanPage

class LandingGuideAdapter :
    ItemBindingAdapter<AbstractCleanPage>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        group: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutIds.scenes_item_landing_guide, group, false)
        return LandingGuideHolder(view)
    }

    inner class LandingGuideHolder(itemView: View) :
        BindingViewHolder<Any>(itemView) {

        init {
            // The card and its button report the same position and page, so a listener can tell
            // them apart only by the view it receives; with no listener set, taps do nothing.
            itemView.setOnDebouncedClick { view ->
                itemClickListener?.let {
                    val position = layoutPosition
                    val item = dataSource.items.get(position) as AbstractCleanPage
                    it.onItemClick(view, position, item)
                }
            }
            (binding as RowLandingGuideBinding).button.setOnDebouncedClick { view ->
                itemClickListener?.let {
                    val position = layoutPosition
                    val item = dataSource.items.get(position) as AbstractCleanPage
                    it.onItemClick(view, position, item)
                }
            }

        }

        /**
         * The button shows the state's title, while the title field shows its subtitle and the
         * summary shows its body.
         */
        override fun bind(item: Any) {
            val model = item as AbstractCleanPage
            (binding as RowLandingGuideBinding).icon.setImageResource(model.getIconResId())
            (binding as RowLandingGuideBinding).button.setText(model.getState().title)
            (binding as RowLandingGuideBinding).title.setText(model.getState().subtitle)
            (binding as RowLandingGuideBinding).summary.setText(model.getState().body)
        }
    }
}
