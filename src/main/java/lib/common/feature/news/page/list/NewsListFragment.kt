package lib.common.feature.news.page.list

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.base.service.news.HotNewsCache
import app.common.base.service.news.model.HotItem
import com.eandroiddt.app.R

/** A page listing the hot news items of one source and type; a row opens its page. */
class NewsListFragment : Fragment() {

    val source: String get() = arguments?.getString(ARG_SOURCE) ?: ""
    val newsType: String get() = arguments?.getString(ARG_TYPE) ?: ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.news_fragment_hot_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.hot_list)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = HotAdapter(HotNewsCache.items)
    }

    private class HotHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rank: TextView = view.findViewById(R.id.hot_rank)
        val title: TextView = view.findViewById(R.id.hot_title)
        val hot: TextView = view.findViewById(R.id.hot_value)
    }

    private class HotAdapter(val items: List<HotItem>) : RecyclerView.Adapter<HotHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            HotHolder(LayoutInflater.from(parent.context).inflate(R.layout.news_widget_hot_item, parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: HotHolder, position: Int) {
            val item = items[position]
            holder.rank.text = (position + 1).toString()
            holder.title.text = item.title
            holder.hot.text = item.hot
            holder.itemView.setOnClickListener {
                if (item.url.isNotEmpty()) {
                    it.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.url)))
                }
            }
        }
    }

    companion object {
        private const val ARG_SOURCE = "source"
        private const val ARG_TYPE = "news_type"

        fun newInstance(source: String, newsType: String): NewsListFragment = NewsListFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_SOURCE, source)
                putString(ARG_TYPE, newsType)
            }
        }
    }
}
