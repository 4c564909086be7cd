/*
 * Refreshes one row of the fragment's adapter when a changed position arrives.
 */
package app.scenes.ui2

import androidx.lifecycle.Observer

class ItemChangeObserver(private val fragment: ScenesFragment): Observer<Int?>  {
    override fun onChanged(index: Int?) {
        // A null index becomes -1, so with 5 items only positions 0 through 4 trigger a refresh.
        val position = index ?: -1
        val currentSize = fragment.adapter.items.size
        if (position >= 0 && currentSize > position) {
            fragment.adapter.notifyItemChanged(position)
        }
    }
}
