/*
 * Builds a dropdown popup that lists JunkSection items in a vertical RecyclerView through a
 * MultiTypeAdapter. The popup fixes its own width and content, and callers fill it by replacing
 * adapter.items and refreshing. Row clicks go from the nested SortAdapter's view holder to an
 * ItemClickHandler created with this popup. Outside touches close it through TouchDismissListener.
 */
package app.cleanup.sort

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import app.base.di.holder.AppComponentHolder
import app.cleanup.holder.CleanupColors
import app.cleanup.holder.CleanupIds
import app.cleanup.holder.CleanupViewIds
import app.cleanup.holder.databinding.CleanupSortItemBinding
import app.junk.model.JunkSection
import app.protect.calls.ReflectiveCalls
import app.ui.base3.ItemBindingAdapter
import app.util.context.AppContexts
import com.drakeet.multitype.MultiTypeAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.content.res.ResourcesCompat

class SortPopupWindow constructor(context: Context) : PopupWindow(context) {
    var context: Context = context
    val adapter: MultiTypeAdapter = MultiTypeAdapter()
    var recyclerView: RecyclerView? = null
    var title: String = ""

    init {
        this.context = context
        val contentView = LayoutInflater.from(this.context).inflate(CleanupIds.cleanup_sort_pop_window, null)
        // The nullable cast means a layout without this view leaves recyclerView null, and the
        // adapter and layout-manager setup below is then skipped.
        this.recyclerView = contentView.findViewById<View>(CleanupViewIds.recycle_view) as RecyclerView?
        val itemBinder = SortAdapter()
        itemBinder.itemClickListener = ItemClickHandler(this)
        // Only JunkSection items have a binder here, so every item placed in adapter.items is
        // expected to be a JunkSection.
        adapter.register(JunkSection::class.java, itemBinder)
        this.recyclerView?.let { recycler ->
            LinearLayoutManager(recycler.context).also {
                it.orientation = RecyclerView.VERTICAL
                recycler.setLayoutManager(it)
            }
            recycler.adapter = adapter
        }
        this.setContentView(contentView)
        // Converts 136 units to pixels by multiplying by the density read from the returned
        // object, adding 0.5 to round: at density 2.0, 272.5 truncates to 272.
        this.setWidth((136 * ReflectiveCalls.callOnResources(byteArrayOf(), 247, AppComponentHolder.baseAppComponent.context().resources).density + 0.5f).toInt())
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        // A transparent background; on older platform versions a PopupWindow needs a non-null
        // background before outside touches and the back key can dismiss it.
        this.setBackgroundDrawable(ColorDrawable())
        this.isOutsideTouchable = true
        // Focusable lets the popup take key events, so back closes it before reaching the
        // activity.
        this.isFocusable = true
        this.setTouchInterceptor(TouchDismissListener(this))
    }

    class SortAdapter : ItemBindingAdapter<JunkSection>() {
        override fun onCreateViewHolder(parent: LayoutInflater, container: ViewGroup): RecyclerView.ViewHolder {
            val itemView = parent.inflate(CleanupIds.cleanup_sort_item, container, false)
            return SortViewHolder(itemView)
        }

        inner class SortViewHolder(itemView: View) : BindingViewHolder<JunkSection>(itemView) {
            init {
                itemView.setOnClickListener { v ->
                    this@SortAdapter.itemClickListener?.let { listener ->
                        val position = layoutPosition
                        // layoutPosition indexes the outer adapter's item list directly, and the
                        // cast relies on that list holding only JunkSection items.
                        val item = this@SortAdapter.adapter.items[position] as JunkSection
                        listener.onItemClick(v, position, item)
                    }
                }
            }

            override fun bind(item: JunkSection) {
                (item as JunkSection).let { section ->
                    (binding as CleanupSortItemBinding).titleView.text = section.title
                    // An expanded section gets the highlight color and a visible icon. Otherwise
                    // the icon is INVISIBLE rather than GONE, so it keeps its space and titles
                    // stay aligned across rows.
                    if (section.expanded) {
                        (binding as CleanupSortItemBinding).titleView.setTextColor(ResourcesCompat.getColor(AppContexts.getResources(), CleanupColors.cleanup_junk_health, null))
                        (binding as CleanupSortItemBinding).icon.visibility = View.VISIBLE
                    } else {
                        (binding as CleanupSortItemBinding).titleView.setTextColor(ResourcesCompat.getColor(AppContexts.getResources(), CleanupColors.cleanup_subtitle, null))
                        (binding as CleanupSortItemBinding).icon.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }
}
