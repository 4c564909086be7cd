/*
 * Handles a tap on a media item in the recycled-files grid. It packs the tapped item and the
 * owning fragment's folder path into a Bundle, then navigates through ARouter to a decoded route
 * with that Bundle attached under a decoded key.
 */
package app.cleanup.ui2

import android.os.Bundle
import android.view.View
import app.gallery.model2.MediaItem
import app.ui.dialog2.ClickableListAdapter.ItemClickListener
import app.util.decode.ByteStrings2
import app.util.decode.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter

class ItemClickHandler(private val fragment: RecycledFilesFragment) : ItemClickListener<MediaItem> {

    override fun onItemClick(view: View, position: Int, item: MediaItem) {
        val bundle = Bundle().apply {
            putParcelable(StringDecoder.decode(byteArrayOf(), 64), item)
            // Reads the fragment's lateinit folderPath, so this throws if initDialog has not
            // assigned it before the tap.
            putString(StringDecoder.decode(byteArrayOf(), 240), fragment.folderPath)
        }
        ARouter.getInstance().build(ByteStrings2.decode(byteArrayOf(), 45))
            .withBundle(StringDecoder.decode(byteArrayOf(), 118), bundle)
            .navigation()
    }
}
