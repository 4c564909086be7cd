/*
 * Shows media items in a three-column grid, grouped by age with optional full-width group headers,
 * and lets the user select or clear them all. The arguments built by newInstance are read back in
 * initDialog, which also registers observers and sets the title. bindDialog sets up the grid and
 * the action button. updateList re-sorts items, buckets them by age and rebuilds the shared rows
 * list that feeds the lazily created adapter.
 */
package app.cache.task

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.CategoryAdapter
import app.adapter.MediaItemDelegate
import app.junk.model.JunkGroup
import app.selection.SelectionManager
import app.viewmodel.PageViewModel
import app.viewmodel.PageViewModel.PageViewModelFactory
import app.cleanup.holder.CleanupIds
import com.cleaner.cleanup.databinding.CleanMediaBinding
import app.media.model3.MediaItem
import app.media.model2.MediaItem2
import app.ui.base3.BaseViewModel
import app.ui.base3.BindingFragment
import com.drakeet.multitype.MultiTypeAdapter
import com.strings.reflect.codec.text.RuntimeBridge
import com.strings.runtime.codec.text.StringDecoder
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo
import java.util.ArrayList
import java.util.LinkedHashMap

class CleanMediaFragment : BindingFragment<CleanMediaBinding, BaseViewModel>() {

    /**
     * Nullable until assigned; updateList replaces it with a sorted copy rather than sorting in
     * place.
     */
    var items: List<MediaItem2>? = null
    /**
     * Chooses what the action button does: when true it clears the selection, otherwise it selects
     * every item.
     */
    var selecting = false
    /**
     * Reused row list mixing JunkGroup headers and MediaItem2 entries; it is cleared and refilled
     * on each updateList and becomes the adapter's items.
     */
    var rows = ArrayList<Any>()
    var ids = ArrayList<Int>()
    var showHeaders = true
    var selectedItems = ArrayList<MediaItem>()
    var type: String = StringDecoder.decode(byteArrayOf(), 74)

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 203)
            o0O0OoOo.oOO0oo0O(byteArrayOf(), 235)
            StringDecoder.decode(byteArrayOf(), 234)
            o0O0OoOo.oOO0oo0O(byteArrayOf(), 194)
            StringDecoder.decode(byteArrayOf(), 163)
        }

        /**
         * 创建实例
         * @param showHeaders 是否显示标题
         * @param type 类型
         */
        fun newInstance(ids: ArrayList<Int>, showHeaders: Boolean, type: String): CleanMediaFragment {
            val bundle = Bundle()
            bundle.putIntegerArrayList(StringDecoder.decode(byteArrayOf(), 97), ids)
            bundle.putBoolean(StringDecoder.decode(byteArrayOf(), 105), showHeaders)
            bundle.putString(o0O0OoOo.oOO0oo0O(byteArrayOf(), 150), type)
            val fragment = CleanMediaFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createViewModel(): BaseViewModel {
        // Scoped to the activity, so the same PageViewModel instance is shared with other callers
        // in that activity and outlives this fragment's view.
        return ViewModelProvider(
            requireActivity(),
            PageViewModelFactory()
        )[PageViewModel::class.java]
    }

    override fun initDialog() {
        // A missing ids list throws here rather than leaving ids empty.
        ids = arguments?.getIntegerArrayList(StringDecoder.decode(byteArrayOf(), 39))
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 224))
        // Falls back to showing headers when there are no arguments.
        showHeaders = arguments?.getBoolean(o0O0OoOo.oOO0oo0O(byteArrayOf(), 69)) ?: true
        type = arguments?.getString(o0O0OoOo.oOO0oo0O(byteArrayOf(), 71), StringDecoder.decode(byteArrayOf(), 34))
            ?: o0O0OoOo.oOO0oo0O(byteArrayOf(), 37)
        // Observing with viewLifecycleOwner ties every observer to the view's lifetime, so none
        // outlive onDestroyView.
        SelectionManager.instance.selectedItemsLiveData.observe(
            viewLifecycleOwner, SelectionCountObserver(this)
        )
        (viewModel as PageViewModel).pageNumbers.observe(
            viewLifecycleOwner, SelectionObserver(this)
        )
        (viewModel as PageViewModel).pageStates.observe(
            viewLifecycleOwner, CleanupObserver(this)
        )
        (viewModel as PageViewModel).pageStates.setValue((viewModel as PageViewModel).repository)
        when (type){
            StringDecoder.decode(byteArrayOf(), 142) -> getBinding().titleView.text = StringDecoder.decode(byteArrayOf(), 166)
            StringDecoder.decode(byteArrayOf(), 240) -> getBinding().titleView.text = StringDecoder.decode(byteArrayOf(), 240)
        }
    }

    override fun bindDialog() {
        val layoutManager = GridLayoutManager(context, 3)
        // 设置SpanSizeLookup
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Positions index the adapter's current items, so the span lookup depends on rows
                // having been assigned as the adapter list.
                return when (getAdapter().items[position]) {
                    is JunkGroup -> 3 // header占所有列
                    else -> 1         // 普通item占1列
                }
            }
        }
        getBinding().recyclerView.layoutManager = layoutManager
        getBinding().actionButton.setOnClickListener {
            if (selecting) {
                SelectionManager.instance.clear()
            } else {
                // Passes the full item list to the selection manager with false as the second
                // argument.
                SelectionManager.instance.setItems(items!!, false)
            }
        }
    }

    override fun clearBinding() {

    }

    override fun getLayoutId(): Int {
        return CleanupIds.cleanup_fragment_media_clean
    }

    /**
     * 获取适配器
     */
    fun getAdapter(): MultiTypeAdapter {
        return adapterLazy.value
    }

    /**
     * The adapter is built on first access and then reused; each registration maps a row class to
     * the delegate that binds it.
     */
    val adapterLazy = lazy {
        MultiTypeAdapter().apply {
            register(JunkGroup::class.java, CategoryAdapter(MediaListUpdateAction(this@CleanMediaFragment)))
            register(
                MediaItem2::class.java, MediaItemDelegate(
                    ClearSelectionAction.INSTANCE
                )
            )
        }
    }

    /**
     * Sort codes 1, 2, 4 and 8 pick a comparator; any other value keeps the current order and only
     * rebuilds the rows.
     */
    fun updateList(sort: Int) {
        when (sort) {
            1 -> {
                items = items?.let {
                    it.sortedWith(
                        DescendingComparator2<MediaItem2>()
                    )
                }
            }
            2 -> {
                items = items?.let {
                    it.sortedWith(
                        DateComparator<MediaItem2>()
                    )
                }
            }
            4 -> {
                items = items?.let {
                    it.sortedWith(
                        DescendingIndexComparator<MediaItem2>()
                    )
                }
            }
            8 -> {
                items = items?.let {
                    it.sortedWith(
                        SizeComparator<MediaItem2>()
                    )
                }
            }
        }
        val currentItems = items
        // 更新适配器
        if (RuntimeBridge.invoke(byteArrayOf(), 232, getBinding().recyclerView) == null) {
            getBinding().recyclerView.adapter = getAdapter()
        }
        selectedItems.clear()
        val groupList: LinkedHashMap<Int, ArrayList<MediaItem2>>? =
            currentItems?.groupBy({
                // The age is the current time minus the item's duration value.
                val duration =
                    System.currentTimeMillis() - it.duration
                when {
                    duration < 7 * 24 * 60 * 60 * 1000L -> 1 // 7天内
                    duration < 30 * 24 * 60 * 60 * 1000L -> 2 // 30天内
                    duration < 365 * 24 * 60 * 60 * 1000L -> 3 // 365天内
                    else -> 4 // 更早的时间
                }
            },
                { it })?.mapValues { entry ->
                ArrayList(
                    entry.value
                )
            } as LinkedHashMap<Int, ArrayList<MediaItem2>>?
        // 数据列表
        val list = rows
        list.clear()
        groupList?.forEach { (type, data) ->
            if (showHeaders) {
                // The header carries the bucket key and its items and spans all three columns.
                list.add(JunkGroup(true, type, data))
            }
            list.addAll(data)
        }
        // A full notifyDataSetChanged rebinds every row, because the list was rebuilt without
        // tracking individual changes.
        getAdapter().items = list
        getAdapter().notifyDataSetChanged()
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
