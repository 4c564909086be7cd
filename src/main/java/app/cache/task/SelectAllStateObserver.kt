/*
 * Reacts to a new selection list on the document screen by writing the selected count into a
 * label, then setting the select-all box drawable and the fragment's allSelected flag to match.
 * The adapter is refreshed on both paths.
 */
package app.cache.task

import androidx.lifecycle.Observer
import app.cache.R
import app.common.strings.StringDecoder
import app.common.text.TextBuilders

class SelectAllStateObserver<T>(val fragment: DocumentListFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val list = value as List<*>
        val selectedCountText = DocumentListFragment.getBinding(fragment).selectedCountText
        // The label is a decoded prefix, then the list size, then one trailing character.
        selectedCountText.text = TextBuilders.decodeLabelBuilder(byteArrayOf(), 20, selectedCountText)
            .append(StringDecoder.decode(byteArrayOf(), 26)).append(list.size).append('\u4e2a').toString()
        // The select-all box is checked only when every item is selected.
        if (!list.isEmpty()) {
            val size = list.size
            val allItems = fragment.allItems
            // Only sizes are compared, not contents: 5 selected of 5 items checks the box, while a
            // null allItems falls through to the unchecked state.
            if (allItems != null && size == allItems.size) {
                val selectBox = DocumentListFragment.getBinding(fragment).selectBox
                selectBox.setBackgroundResource(R.drawable.cleanup_box_select_all_selet)
                fragment.allSelected = true
                fragment.getAdapter().notifyDataSetChanged()
                // Returning here keeps the reset code below from undoing the checked state.
                return
            }
        }
        val selectBox = DocumentListFragment.getBinding(fragment).selectBox
        selectBox.setBackgroundResource(R.drawable.cleanup_box_select_all_nor)
        fragment.allSelected = false
        fragment.getAdapter().notifyDataSetChanged()
    }
}
