package app.cache.task

import androidx.lifecycle.Observer
import app.cache.R
import app.common.strings.StringDecoder
import app.common.text.TextBuilders
import support.strings.StringCipher

class SelectionCountObserver<T>(val fragment: MediaListFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val list = value as List<*>
        val category = fragment.category
        val hashCode = category.hashCode()
        if (hashCode != 72611) {
            if (hashCode == 81665115
                && category == StringCipher.decode(byteArrayOf(), 93)) {
                val countText = MediaListFragment.getBinding(fragment).countText
                countText.text = TextBuilders.decodeBuilder(byteArrayOf(), 92, countText)
                    .append(StringDecoder.decode(byteArrayOf(), 104)).append(list.size).append('\u4e2a').toString()
            }
        } else if (category == StringCipher.decode(byteArrayOf(), 167)) {
            val countText = MediaListFragment.getBinding(fragment).countText
            countText.text = TextBuilders.decodeBuilder(byteArrayOf(), 200, countText)
                .append(StringDecoder.decode(byteArrayOf(), 169)).append(list.size).append('\u5f20').toString()
        }
        // The select-all box is checked only when every item is selected.
        if (!list.isEmpty()) {
            val size = list.size
            val mediaItems = fragment.mediaItems
            if (mediaItems != null && size == mediaItems.size) {
                val selectBox = MediaListFragment.getBinding(fragment).selectBox
                selectBox.setBackgroundResource(R.drawable.cleanup_box_select_all_selet)
                fragment.allSelected = true
                fragment.getAdapter().notifyDataSetChanged()
                return
            }
        }
        val selectBox = MediaListFragment.getBinding(fragment).selectBox
        selectBox.setBackgroundResource(R.drawable.cleanup_box_select_all_nor)
        fragment.allSelected = false
        fragment.getAdapter().notifyDataSetChanged()
    }
}
