package app.cleanup.ui2

import app.gallery.model2.MediaItem
import cleanupx.gallery.app.R.drawable as Drawables
import app.util.context.AppContexts
import app.strings.codec.core.impl.TextCodec
import app.strings.format.core.TextBuilders
import androidx.lifecycle.Observer

/**
 * Reacts to a new selection list by copying it into the owner's selectedItems and counting the
 * owner's items that are both selected and at the owner's folderPath. It writes that count into
 * the count label, then syncs the select-all icon and the owner's selected flag, and finally
 * redraws the adapter. A null or non-list value makes the cast throw.
 */
class SelectionCountObserver<T>(private val owner: RecycledFilesFragment) : Observer<Any?> {

    override fun onChanged(item: Any?) {
        var items: List<MediaItem> = item as List<MediaItem>

        owner.selectedItems.clear()
        owner.selectedItems.addAll(items)

        var count = 0

        for (mediaItem in owner.items) {
            if ((items).contains(mediaItem)
                && mediaItem.path == owner.folderPath
                && mediaItem.path == owner.folderPath
            ) {
                count++
            }
        }
        val countText = owner.binding.selectedCountText
        // The label is a decoded prefix, then the count, then one fixed suffix character.
        countText.text = TextBuilders.builderFor(byteArrayOf(), 182, countText)
            .append(TextCodec.decode(byteArrayOf(), 242)).append(count).append('\u5f20').toString()

        // Example: three items, all counted, selected false, gives the checked icon and selected
        // true. With no items, count 0 equals size 0, but the isEmpty guard keeps the box
        // unchecked.
        if (count == owner.items.size && !owner.selected && !owner.items.isEmpty()) {
            owner.binding.ivSelectAll.background=AppContexts.getResources2().getDrawable(Drawables.cleanupx_checkbox_selected,null)
            owner.selected = true

        } else {
            // Unchecks only when the box was checked; a full count while already selected changes
            // nothing.
            if (count != owner.items.size) {
                if (owner.selected) {
                    owner.binding.ivSelectAll.background=AppContexts.getResources2().getDrawable(Drawables.cleanupx_checkbox_white_unselectd,null)
                    owner.selected = false
                }
            }
        }
        owner.adapter.notifyDataSetChanged()
    }
}
