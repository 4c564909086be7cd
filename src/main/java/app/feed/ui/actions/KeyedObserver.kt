/*
 * Passes each observed value, cast to ImageList, to the fragment's items with a fixed key.
 */
package app.feed.ui.actions

import androidx.lifecycle.Observer
import app.media.model.ImageList

class KeyedObserver<T>(private val viewModel: MagicListFragment, private val key: String) : Observer<T> {
    override fun onChanged(t: T) {
        viewModel.getItems().loadItemsByType(t as ImageList, key)
    }
}
