/*
 * Supplies the RecyclerView holder for the media-video ad layout, inflated unattached in
 * onCreateViewHolder. The holder maps only the container, title and image slots onto its binding.
 */
package app.news.ad.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.media.model2.ValueConsumer
import app.news.R
import app.news.binding2.NativeAdData2
import data.model.TaggedValue
import data.model.ad.AdRef

class MediaVideoAdBinder(
    val adSource: ValueConsumer<TaggedValue<AdRef>>
) : NewsAdBinderBase() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        MediaVideoHolder(inflater.inflate(R.layout.news_ad_tmpl_media_video, parent, false))

    /**
     * descriptionView keeps the base default of null, so viewList for this holder holds at most
     * container, title and image, in that order.
     */
    inner class MediaVideoHolder(view: View) : NewsAdHolder<NativeAdData2>(view) {

        override val container get() = binding.container
        override val titleView get() = binding.title
        override val imageView get() = binding.image
    }
}
