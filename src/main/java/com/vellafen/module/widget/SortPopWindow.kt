/*
 * Shows a dropdown list of sort options in a popup window. The constructor inflates the layout,
 * wires a RecyclerView to an adapter whose SortItem rows are drawn by the nested SortAdapter, and
 * configures the popup; setItems supplies the options later. Clicking a row marks it as the only
 * selected option by title, runs that item's listener, redraws the list and closes the popup.
 */
package com.vellafen.module.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellafen.moduleclean.R
import core.app.base.binder.ItemBinder
import core.app.base.binder.view.ItemViewBinder
import core.app.base.binder.view.ItemViewBinder.BindingViewHolder
import core.app.base.util.ColorCompat
import core.app.base.util.DpUtil
import core.app.sort.model.SortItem
import core.app.ui.databinding.CleanupSortItemBinding
import core.list.adapter.MultiTypeAdapter

class SortPopWindow(val context: Context) : PopupWindow(context) {
    private val adapter = MultiTypeAdapter();
    /**
     * Title of the last clicked option; selection is matched by title, so two items with the same
     * title would both be marked.
     */
    private var selectedTitle = "";

    private var recyclerView: RecyclerView? = null;

    init {
        initView()
    }

    /**
     * Until a row is clicked, each item's isSelected flag is shown exactly as the caller set it.
     */
    fun setItems(items: List<SortItem>) {
        adapter.items = items
        adapter.notifyDataSetChanged()
    }

    fun initView() {
        val view = LayoutInflater.from(context).inflate(R.layout.cleanup_sort_pop_window, null)

        recyclerView = view.findViewById(R.id.recycle_view)

        val adapter2 = SortAdapter();
        adapter2.onItemClickListener = object : ItemBinder.OnItemClickListener<SortItem> {
            override fun onItemClick(view: View, position: Int, item: SortItem) {
                selectedTitle = item.title;
                // Only the clicked entry stays marked as selected
                for (item in adapter.items as List<SortItem>) {
                    item.isSelected = selectedTitle == item.title;
                }
                // The item's own action runs before the list redraws and the popup dismisses
                // itself.
                item.listener.invoke();
                adapter.notifyDataSetChanged()
                dismiss()
            }
        }
        // Every SortItem in the list is drawn by adapter2, which also delivers the click callback
        // defined above.
        adapter.register(SortItem::class.java, adapter2);

        recyclerView?.let {
            val layoutManager = LinearLayoutManager(it.context)
            layoutManager.orientation = RecyclerView.VERTICAL
            it.layoutManager = layoutManager
            it.adapter = adapter
        }

        configurePopup(view)
    }

    fun configurePopup(view: View) {
        contentView = view
        // Fixed width of 136 dp via DpUtil, while the height follows the list content.
        width = DpUtil.dp(136f)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // A background drawable is set so the popup reacts to touches outside its bounds.
        setBackgroundDrawable(ColorDrawable())
        isOutsideTouchable = true
        isFocusable = true

        // Dismiss when touched outside the popup
        setTouchInterceptor { _, event ->
            if (event.action == MotionEvent.ACTION_OUTSIDE) {
                this@SortPopWindow.dismiss()
            }

            // Returning false leaves the event to the popup's normal handling after the outside
            // check.
            false;
        }
    }

    class SortAdapter : ItemViewBinder<SortItem>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
            val view = inflater.inflate(R.layout.cleanup_sort_item, parent, false);
            return SortViewHolder(view);
        }

        inner class SortViewHolder(itemView: View) : BindingViewHolder<SortItem, CleanupSortItemBinding>(itemView) {
            init {
                itemView.setOnClickListener {
                    // Looks up the clicked row's item by its current layout position in the
                    // adapter's items.
                    onItemClickListener?.onItemClick(it, layoutPosition, adapter.items[layoutPosition] as SortItem)
                }
            }

            /**
             * Selected rows get the health colour and a visible mark; others use the subtitle
             * colour and INVISIBLE, which keeps the mark's space so titles do not shift.
             */
            override fun bind(item: SortItem) {
                binding.title.text = item.title;

                if (item.isSelected) {
                    binding.title.setTextColor(ColorCompat.getColor(R.color.cleanup_junk_health))
                    binding.selected.visibility = View.VISIBLE;
                } else {
                    binding.title.setTextColor(ColorCompat.getColor(R.color.cleanup_subtitle))
                    binding.selected.visibility = View.INVISIBLE;
                }
            }
        }
    }
}
