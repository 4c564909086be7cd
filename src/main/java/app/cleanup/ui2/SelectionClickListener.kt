/*
 * Opens a confirmation dialog when tapped. It takes the activity's picked items, writes a decoded
 * key to PreferenceCache and copies the items into a new list. It then shows a
 * RecycledConfirmFragment that is given that copy and a DeleteAction built from the same copy.
 */
package app.cleanup.ui2

import android.view.View
import app.cleanup.guide.RecycledConfirmFragment
import app.gallery.model2.MediaItem
import app.gallery.recycled.RecycledActivity
import app.storage.mmkv.PreferenceCache
import app.util.decode.ByteStrings2
import app.util.decode.StringDecoder

class SelectionClickListener(private val activity: RecycledActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val pickedItems3 = activity.pickItemList()
        PreferenceCache.putValue(StringDecoder.decode(byteArrayOf(), 218))
        // The dialog and DeleteAction share this one copy, so later changes to the list the
        // activity returned do not reach them.
        val itemsCopy = ArrayList<MediaItem>().apply {
            addAll(pickedItems3)
        }
        RecycledConfirmFragment().also { fragment ->
            fragment.updateItems(itemsCopy, ByteStrings2.decode(byteArrayOf(), 134))
            fragment.setListener(DeleteAction(itemsCopy))
        }.show(activity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 104))
    }
}
