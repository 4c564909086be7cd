package app.ad.click

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.news.binding.R
import app.news.binding2.NewsItemBinding
import app.share.model.SessionInfo
import app.share.model.ViewBundle
import app.ui.base2.BindingListAdapter
import ui.image.loader.ImageLoader

class NewsImageAdapter(private val category: String) : BindingListAdapter<SessionInfo>() {

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.news_item_news_image, parent, false)
        return ItemHolder(view)
    }

    inner class ItemHolder(itemView: View) : BindingViewHolder<SessionInfo>(itemView) {
        private val views = lazy {
            ViewBundle(
                category,
                itemView.rootView,
                arrayListOf<View>((binding as NewsItemBinding).title, (binding as NewsItemBinding).subtitle, (binding as NewsItemBinding).image),
                ArrayList()
            )
        }

        override fun bind(item: SessionInfo) {
            (binding as NewsItemBinding).title.text = item.displayName
            (binding as NewsItemBinding).subtitle.text = item.refreshToken
            val url = item.scopes?.let {
                if (it.isNotEmpty()) it[0] else ""
            } ?: ""
            ImageLoader.instance.loadImage((binding as NewsItemBinding).image, url)
            item.shareBundle?.accept(views.value)
        }
    }
}
