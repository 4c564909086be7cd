/*
 * Replaces the adapter's whole item list whenever the scene list changes, attaching the adapter to
 * the RecyclerView on the first delivery.
 */
package app.scenes.ui2

import androidx.lifecycle.Observer

class SceneListObserver(private val fragment: ScenesFragment) : Observer<List<Any>>{
    override fun onChanged(list: List<Any>) {
        if (fragment.animView.recyclerView.adapter == null) {
            fragment.animView.recyclerView.adapter = fragment.adapter
        }
        fragment.adapter.items = list
        fragment.adapter.notifyDataSetChanged()
    }
}
