package app.background.dialog

import android.view.View
import app.ad.sdk.core.util.log.AdLog
import app.background.edit.BackgroundEditActivity
import app.common.log.Logger
import app.gallery.adapter.ThumbnailAdapter
import app.guard.text.codec.util.StringDecoder
import app.recycler.adapter.base.core.BaseListAdapter
import app.recycler.adapter.base.core.listener.ItemClickListener
import app.bootstrap2.EventDispatcher

class MediaItemViews(
    private val host: BackgroundEditActivity
) :
    ItemClickListener {
    override fun double(adapter: BaseListAdapter<*, *>, view: View, index: Int) {
        Logger.get().log(StringDecoder.decode(byteArrayOf(), 130) + index)
        if (host.lastPosition != index) { // ignore taps on the item that is already selected
            EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 13))
            EventDispatcher.onEventWithParams(
                StringDecoder.decode(byteArrayOf(), 71),
                AdLog.mapOf(StringDecoder.decode(byteArrayOf(), 231) to host.items[index].label)
            )
            (adapter as ThumbnailAdapter).selectedPosition = index
            host.lastPosition = index
            adapter.notifyDataSetChanged()
            host.editViewModel.binder.update(host.items[index].content)
            host.editViewModel.selectedLabel.update(host.items[index].label)
        }
    }
}
