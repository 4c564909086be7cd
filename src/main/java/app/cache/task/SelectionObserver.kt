/*
 * Refreshes a CleanMediaFragment's list when the observed position is one of its ids; any other
 * value is ignored.
 */
package app.cache.task

import androidx.lifecycle.Observer

class SelectionObserver(private val host: CleanMediaFragment) : Observer<Int> {
    override fun onChanged(value: Int) {
        val position = value
        if (host.ids.contains(position)) {
            host.updateList(
                position
            )
        }
    }
}
