/*
 * On the main thread, takes one media item out of the gallery activity's list, refreshes the
 * counts and both adapters, and adds the item to the activity's recycled list. It then rewrites
 * the size text as a decoded prefix followed by the colored total size of every recycled item.
 */
package app.cleanup.ui2

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import app.bootstrap2.EventDispatcher
import app.media.model3.MediaItem
import app.storage.files.size.common.format.SizeFormatter
import app.text.codec.core.StringDecoder
import app.text.format.core.ByteDecoder
import mirorio.ui.GalleryMainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import shared.strings.codec.table.TextDecoder

// Moves the item from the gallery into the recycle list and refreshes adapters and the size summary.
suspend fun removeItem(activity: GalleryMainActivity, item: MediaItem) {
    // Switching to the main dispatcher lets callers run this from any coroutine context while the
    // lists, adapters and views are touched on the UI thread.
    withContext(Dispatchers.Main) {
        activity.mediaItems.remove(item)
        GalleryMainActivity.refreshCounts(activity)
        GalleryMainActivity.getPhotoAdapter(activity).setItems(activity.mediaItems)
        GalleryMainActivity.getPreviewAdapter(activity).setItems(activity.mediaItems)
        GalleryMainActivity.getPreviewAdapter(activity).notifyDataSetChanged()
        GalleryMainActivity.getPhotoAdapter(activity).notifyDataSetChanged()
        EventDispatcher.onEvent(TextDecoder.decode(byteArrayOf(), 240))
        activity.recycledItems.add(item)
        if (activity.recycledItems.isEmpty()) {
            activity.getHolder().sizeText.setText(TextDecoder.decode(byteArrayOf(), 211))
        } else {
            // Each recycled item's sizeBytes is added up, so three items of 1,000,000 bytes give
            // 3,000,000, which is passed to both formatters.
            var totalBytes = 0L
            for (mi in activity.recycledItems) {
                totalBytes += mi.sizeBytes
            }
            val gbSize = SizeFormatter.formatBytes(totalBytes)
            val mbSize = SizeFormatter.formatBytesShort(totalBytes)
            val text = SpannableStringBuilder()
            val prefixed = text.append(StringDecoder.decode(byteArrayOf(), 55))
            val sizeLabel = ByteDecoder.combine(gbSize, mbSize)
            val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 211))
            val colored = SpannableStringBuilder()
            colored.append(sizeLabel)
            // The span runs from 0 to the label's length, and the label goes after the prefix, so
            // only the size part is colored.
            colored.setSpan(ForegroundColorSpan(color), 0, colored.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            prefixed.append(colored)
            activity.getHolder().sizeText.setText(text)
        }
        // The selection is refreshed last, after the lists and the size text are updated.
        activity.refreshSelection()
    }
}
