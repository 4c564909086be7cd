/*
 * Rebuilds the gallery list each time the observed data changes. The activity's mediaItems are
 * replaced with the new items, which may first get an extra item prepended using values from the
 * shared ExtrasHolder. The view then shows either the empty layout or the list, and mediaItems
 * goes to the adapter.
 */
package app.magnifier

import android.view.View
import androidx.lifecycle.Observer
import app.common.base.support.cache.extras.ExtrasHolder
import app.gallery.ui.GalleryActivity
import app.media.model3.MediaItem
import app.strings.cipher.core.StringCipher
import app.strings.lookup.core.StringLookup
import app.ui.databinding.rows.ControlPanelBindingBase

class GalleryDataObserver<T>(
    val activity: GalleryActivity
) : Observer<T> {
    override fun onChanged(data: T) {
        // T must really be a mutable list of MediaItem; the prepend below inserts into this
        // observed list itself.
        val items = data as MutableList<MediaItem>

        activity.mediaItems.clear()
        // Create the shared holder on first use
        if (ExtrasHolder.instance == null) {
            ExtrasHolder.instance = ExtrasHolder()
        }
        val extras = ExtrasHolder.instance!!
        // The extra item is built only when this stored value equals 2, and index 0 puts it at the
        // head of the list.
        if (extras.get(StringLookup.StringDecoder.decode(byteArrayOf(), 135)) == 2) {
            val title = extras.get(StringCipher.decode(byteArrayOf(), 2)) as String
            val item = MediaItem(title = title)
            items.add(0, item)
        }
        activity.mediaItems.addAll(items)

        val binding = activity.requireBinding() as ControlPanelBindingBase
        // An empty result, even after the prepend step, shows contentLayout and hides itemList.
        if (activity.mediaItems.isNullOrEmpty()) {
            binding.contentLayout.visibility = View.VISIBLE
            binding.itemList.visibility = View.GONE
        }
        else {
            binding.contentLayout.visibility = View.GONE
            binding.itemList.visibility = View.VISIBLE
        }
        GalleryActivity.adapterOf(activity).setItems(activity.mediaItems)
        GalleryActivity.adapterOf(activity).notifyDataSetChanged()
    }
}
