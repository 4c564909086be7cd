/*
 * Supplies the RecyclerView holder for the media-picture ad layout. The holder maps the base
 * class's container, title, description and image slots onto the same-named views of its binding,
 * so all four can appear in viewList.
 */
package app.news.ad.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.media.model2.ValueConsumer
import app.news.R
import app.news.binding2.AdLoader
import data.model.TaggedValue
import data.model.ad.AdRef

class MediaPicAdBinder(
    val adSource: ValueConsumer<TaggedValue<AdRef>>
) : NewsAdBinderBase() {

    /**
     * Passing false for attachToRoot leaves attaching the inflated view to RecyclerView, as its
     * adapters require.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        MediaPicHolder(inflater.inflate(R.layout.news_ad_tmpl_media_pic, parent, false))

    inner class MediaPicHolder(view: View) : NewsAdHolder<AdLoader>(view) {

        override val container get() = binding.container
        override val titleView get() = binding.title
        override val descriptionView get() = binding.description
        override val imageView get() = binding.image
    }
}
