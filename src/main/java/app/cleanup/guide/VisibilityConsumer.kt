package app.cleanup.guide

import android.view.View
import app.media.model2.ValueConsumer
import data.model.TaggedValue

class VisibilityConsumer<T>(private val holder: RecycledConfirmFragment) : ValueConsumer<T> {
    override fun accept(value: T) {
        val tagged = value as TaggedValue

        // Only two states change the view; all others leave it as it is
        when (tagged.type.ordinal) {
            3 -> {
                holder.binding.progressView.visibility = View.VISIBLE
            }
            7 -> {
                holder.binding.progressView.visibility = View.GONE
            }
        }
    }

}
