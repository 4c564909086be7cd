/*
 * Any item click in the attached RecyclerView clears all of PreferenceCache, whatever the position
 * or view.
 */
package app.magnifier

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.storage.mmkv.PreferenceCache
import app.storage.widget.recycler.listener.OnItemClickListener

object ItemClickListener : OnItemClickListener {
    override fun onItemClick(parent: RecyclerView, view: View, position: Int) {
        PreferenceCache.clearAll()
    }
}
