/*
 * Handles taps in the thumbnail list of the background editor. A tap on a new index logs it, sends
 * two analytics events, moves the adapter's selection and the activity's lastPosition to that
 * index, redraws the list, and pushes the chosen item's url and name into the view model.
 */
package app.background.dialog

import android.view.View
import app.background.edit.BackgroundEditActivity
import app.camera.image.LoggerHolder as Logger
import app.gallery.adapter.ThumbnailAdapter
import app.guard.text.codec.util.StringDecoder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.bootstrap2.EventDispatcher

class MediaItemViews(
    private val host: BackgroundEditActivity
) :
    OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, index: Int) {
        Logger.get().log(StringDecoder.decode(byteArrayOf(), 130) + index)
        if (host.lastPosition != index) { // ignore taps on the item that is already selected
            EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 13))
            // host.items must hold an entry at index, or an IndexOutOfBoundsException ends the
            // handler here.
            EventDispatcher.onEventWithParams(
                StringDecoder.decode(byteArrayOf(), 71),
                mapOf(StringDecoder.decode(byteArrayOf(), 231) to host.items[index].name)
            )
            (adapter as ThumbnailAdapter).selectedPosition = index
            // Kept equal to selectedPosition so the check above skips a repeat tap.
            host.lastPosition = index
            adapter.notifyDataSetChanged()
            host.editViewModel.displayName.setValueOrPost(host.items[index].url)
            host.editViewModel.imagePath.setValueOrPost(host.items[index].name)
        }
    }
}
