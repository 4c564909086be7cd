/*
 * Fills a list row from a SessionInfo through a binding cast to AdLog. displayName sets the title,
 * refreshToken sets the subtitle, and scopes supply up to three image sources. Each holder lazily
 * builds one ViewBundle over its title, subtitle and image-row views. After each bind, that bundle
 * is passed to the item's shareBundle consumer when one is present.
 */
package app.ad.click

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.util.LazyUtils
import app.news.binding.LayoutConstants
import app.news.binding2.AdLog
import app.share.model.SessionInfo
import app.share.model.ViewBundle
import app.ui.base2.BindingListAdapter
import ui.image.loader.ImageLoader

class NewsItemDelegate(val sourceId:String):BindingListAdapter<SessionInfo>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutConstants.news_item_news_image3, group, false)
        return ItemHolder(view)
    }

    inner class ItemHolder(view: View):BindingListAdapter.BindingViewHolder(view){
        /**
         * Built on first access and then kept, so every later bind of this holder reuses the same
         * bundle.
         */
        val presenter by LazyUtils.createLazy {
            ViewBundle(sourceId, view.rootView,
                arrayListOf((binding as AdLog).titleView, (binding as AdLog).subtitleView, (binding as AdLog).imagesLayout),
                arrayListOf()
            )
        }

        override fun bind(item: Any) {
            val it = item as SessionInfo
            (binding as AdLog).titleView.text = it.displayName
            (binding as AdLog).subtitleView.text = it.refreshToken

            val images = it.scopes
            // A null or empty scopes list hides the whole image row. Otherwise the first entry
            // always goes to image1.
            if(images.isNullOrEmpty()){
                (binding as AdLog).imagesLayout.visibility = View.GONE
            }else{
                (binding as AdLog).imagesLayout.visibility = View.VISIBLE
                ImageLoader.getInstance().loadImage((binding as AdLog).image1, images[0])
                // Entries that are missing still trigger a load call. For example, a one-entry
                // list passes an empty string to both image2 and image3.
                ImageLoader.getInstance().loadImage((binding as AdLog).image2, images.getOrElse(1) { "" })
                ImageLoader.getInstance().loadImage((binding as AdLog).image3, images.getOrElse(2) { "" })
            }
            // When shareBundle is set, it gets this holder's presenter on every bind.
            it.shareBundle?.accept(presenter)
        }
    }
}
