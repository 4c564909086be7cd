/*
 * Binds search items into rows of a recycler list and reports taps back through a ValueConsumer.
 * The adapter inflates each row's binding and casts the generic item to SearchItem. The inner view
 * holder then sets the binding's item and its click listener. A click on the row layout reads the
 * bound item and passes it to the consumer.
 */
package app.search2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.media.model2.ValueConsumer
import app.quavilor.feature.home.databinding.NativeAdData2
import app.recycler.adapter.BaseListAdapter
import app.ui.kit.base.mvvm.adapter.BaseViewHolder

class SearchResultAdapter(
    private val consumer: ValueConsumer<SearchItem>
) : BaseListAdapter() {

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup
    ): RecyclerView.ViewHolder {
        return SearchViewHolder(
            NativeAdData2.inflate(
                layoutInflater,
                viewGroup,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        holder as SearchViewHolder
        item as SearchItem
        prepare(holder)
        holder.bindItem(item)
    }

    /**
     * Inner so that its click handler can reach the adapter's consumer.
     */
    inner class SearchViewHolder(binding: NativeAdData2) : BaseViewHolder(binding), View.OnClickListener {

        override fun bind(item: Any, position: Int) {
            item as SearchItem
            bindItem(item)
        }

        fun bindItem(item: SearchItem) {
            (binding as NativeAdData2).item = item
            (binding as NativeAdData2).itemLayout.setOnClickListener(this)
            (binding as NativeAdData2).executePendingBindings()
        }

        /**
         * Does nothing when the binding holds no item.
         */
        override fun onClick(view: View) {
            (binding as NativeAdData2).item?.let {
                consumer.accept(it)
            }
        }

    }

}
