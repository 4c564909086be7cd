/*
 * Casts each emitted value to ImageList and asks the tab fragment's mainViewModel to load items
 * for it and the stored position.
 */
package app.background.show

import androidx.lifecycle.Observer
import app.media.model.ImageList

class ChangeObserver<T>(private val adapter: BackgroundTabFragment, private val position: String?): Observer<T> {
    override fun onChanged(value: T) {
        val type = value as ImageList
        adapter.mainViewModel.loadItemsByType(type,position)
    }
}
