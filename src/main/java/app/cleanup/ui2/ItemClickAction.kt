/*
 * Singleton swipe-list click listener that reports each item click to the event dispatcher with
 * one fixed event, whatever the position or view.
 */
package app.cleanup.ui2

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import app.cleanup.ui2.swipe.SwipeAdapter
import app.bootstrap2.EventDispatcher

object ItemClickAction : SwipeAdapter.ItemClickListener {
    override fun onItemClick(recyclerView: RecyclerView, itemView: View, position: Int) {
        EventDispatcher.onEvent(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 151))
    }
}
