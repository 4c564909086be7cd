/*
 * Supplies the RecyclerView holder for the model ad layout, inflated unattached in
 * onCreateViewHolder.
 */
package app.news.ad.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.media.model2.ValueConsumer
import app.news.R
import app.news.binding2.LabelConsumer
import data.model.TaggedValue
import data.model.ad.AdRef

class ModelAdBinder(
    val adSource: ValueConsumer<TaggedValue<AdRef>>
) : NewsAdBinderBase() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        ModelHolder(inflater.inflate(R.layout.news_ad_tmpl_model, parent, false))

    /**
     * Only container is overridden; title, description and image keep their null defaults, so
     * viewList holds at most one view, the container.
     */
    inner class ModelHolder(view: View) : NewsAdHolder<LabelConsumer>(view) {

        override val container get() = binding.container
    }
}
