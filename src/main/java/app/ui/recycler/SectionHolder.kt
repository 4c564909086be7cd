/*
 * Base for a section card: a header showing the ToolItem title above a nested RecyclerView listing
 * its extras. Subclasses provide the root view, the header, the list view and the
 * MultiTypeAdapter, and each bind attaches a new adapter from createListAdapter.
 */
package app.ui.recycler

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.speed.tools.ToolItem
import com.drakeet.multitype.MultiTypeAdapter

/**
 * 分类 抽象
 */
 abstract class SectionHolder(context: Context) : BaseHolder<ToolItem?>(context) {
    lateinit var layoutManager: RecyclerView.LayoutManager
    lateinit var adapter: ItemAdapter

    abstract fun getRecyclerView(): RecyclerView?

    open fun getHeaderView(): TextView? {
            return null
        }

    /**
     * Overload for a non-null ToolItem, separate from the inherited bindData taking ToolItem?; a
     * non-null argument resolves here.
     */
    open fun bindData(context: Context, toolItem: ToolItem) {
        // 标题
        val headerView = getHeaderView()
        if (null != headerView) {
            // An empty title hides the header instead of showing blank text.
            if (toolItem.title.isEmpty()) {
                headerView.visibility = View.GONE
            } else {
                headerView.visibility = View.VISIBLE
                headerView.text = toolItem.title
            }
        }

        // 数据
        val recyclerView = getRecyclerView()
        if (null != recyclerView) {
            val toolListAdapter = createListAdapter()
            if (null != toolListAdapter) {
                // Extras must be non-null whenever both a list view and an adapter exist, or this
                // throws.
                val extras = toolItem.extras!!
                @Suppress("UNCHECKED_CAST")
                toolListAdapter.items = extras as List<Any>
                recyclerView.adapter = toolListAdapter
                val adapter = recyclerView.adapter
                adapter?.notifyDataSetChanged()
            }
        }
    }

    abstract fun createListAdapter(): MultiTypeAdapter?

    override fun createView(context: Context): View {
        return createRootView()
    }

    abstract fun createRootView(): View


}
