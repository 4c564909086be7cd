/*
 * Updates the media screen when its selection list changes. The count label is rewritten only for
 * two recognised category strings, each with its own decoded prefix and trailing character. After
 * that, the select-all box and the fragment's selecting flag are set by whether every item is
 * selected.
 */
package app.cache.task

import androidx.lifecycle.Observer
import app.cache.R
import app.common.strings.StringDecoder
import app.common.text.TextBuilders
import support.strings.StringCipher

class SelectionCountObserver<T>(val fragment: CleanMediaFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val list = value as List<*>
        val category = fragment.type
        val hashCode = category.hashCode()
        // The hash code is a cheap first filter, and the string equality check confirms the match;
        // any other category leaves the count label unchanged.
        if (hashCode != 72611) {
            if (hashCode == 81665115
                && category == StringCipher.decode(byteArrayOf(), 93)) {
                val countText = fragment.getBinding().countText
                countText.text = TextBuilders.decodeBuilder(byteArrayOf(), 92, countText)
                    .append(StringDecoder.decode(byteArrayOf(), 104)).append(list.size).append('\u4e2a').toString()
            }
        } else if (category == StringCipher.decode(byteArrayOf(), 167)) {
            val countText = fragment.getBinding().countText
            countText.text = TextBuilders.decodeBuilder(byteArrayOf(), 200, countText)
                .append(StringDecoder.decode(byteArrayOf(), 169)).append(list.size).append('\u5f20').toString()
        }
        // The select-all box is checked only when every item is selected.
        if (!list.isEmpty()) {
            val size = list.size
            val mediaItems = fragment.items
            // With 3 of 3 items selected the box is checked; 2 of 3, an empty list or a null items
            // list unchecks it.
            if (mediaItems != null && size == mediaItems.size) {
                val selectBox = fragment.getBinding().selectBox
                selectBox.setBackgroundResource(R.drawable.cleanup_box_select_all_selet)
                fragment.selecting = true
                fragment.getAdapter().notifyDataSetChanged()
                return
            }
        }
        val selectBox = fragment.getBinding().selectBox
        selectBox.setBackgroundResource(R.drawable.cleanup_box_select_all_nor)
        fragment.selecting = false
        fragment.getAdapter().notifyDataSetChanged()
    }
}
