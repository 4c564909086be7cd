/*
 * Casts each emitted value to a list and submits it to the fragment adapter's differ, which must
 * be non-null.
 */
package app.feed.ui.actions

import androidx.lifecycle.Observer

class ListChangeObserver<T : Any>(@JvmField val fragment: MagicListFragment) : Observer<T> {

    override fun onChanged(value: T) {
        fragment.adapter.differ!!.submitList(value as List<Any>)
    }

}
