package app.ui.recycler

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.speed.tools.ToolItem
import app.widget.list.BaseListAdapter

/**
 * 分类 抽象
 */
 abstract class SectionHolder(context: Context) : BaseHolder<ToolItem?>(context) {
    lateinit var layoutManager: RecyclerView.oO00Ooo0_2
    lateinit var adapter: ItemAdapter

    abstract val recyclerView: RecyclerView?

    open val headerView: TextView?
        get() {
            return null
        }

    open fun bindData(context: Context, toolItem: ToolItem) {
        // 标题
        val headerView = headerView
        if (null != headerView) {
            if (toolItem.title.isEmpty()) {
                headerView.visibility = View.GONE
            } else {
                headerView.visibility = View.VISIBLE
                headerView.text = toolItem.title
            }
        }

        // 数据
        val recyclerView = recyclerView
        if (null != recyclerView) {
            val toolListAdapter = createListAdapter()
            if (null != toolListAdapter) {
                val extras = toolItem.extras!!
                toolListAdapter.setItems(extras)
                recyclerView.adapter = toolListAdapter
                val adapter = recyclerView.adapter
                adapter?.notifyDataSetChanged()
            }
        }
    }

    abstract fun createListAdapter(): BaseListAdapter<*>?

    override fun createView(context: Context): View {
        return this.rootView
    }

    abstract val rootView: View


}
