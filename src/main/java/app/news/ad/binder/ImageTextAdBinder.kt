/*
 * Supplies the RecyclerView holder for the image-and-text ad layout. The holder maps the base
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
import app.news.binding2.AppListUtils
import data.model.TaggedValue
import data.model.ad.AdRef

class ImageTextAdBinder(
    val adSource: ValueConsumer<TaggedValue<AdRef>>
) : NewsAdBinderBase() {

    /**
     * Passing false for attachToRoot leaves attaching the inflated view to RecyclerView, as its
     * adapters require.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        ImageTextHolder(inflater.inflate(R.layout.news_ad_tmpl_image_text, parent, false))

    inner class ImageTextHolder(view: View) : NewsAdHolder<AppListUtils>(view) {

        override val container get() = binding.container
        override val titleView get() = binding.title
        override val descriptionView get() = binding.description
        override val imageView get() = binding.image
    }
}
