/*
 * Lays preview items out vertically, stores each scroll delta in position for ChildAttachListener,
 * and asks the snap helper for the current page as scrolling changes state. Attaching to a
 * RecyclerView wires up the snap helper and the attach listener, and the idle state reports the
 * selected page to listener.
 */
package app.wallpaper.preview.info

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import oO0O0O00.o0OoOoo0.oO000OoO.oO0OOooo

class PreviewLayoutManager(context: Context) :
    LinearLayoutManager(RecyclerView.VERTICAL, false) {

    @Suppress("FunctionName")
    override fun oOoo0OOo(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        // Stored before scrolling, so a negative value marks the last scroll as a negative delta;
        // returns 0 when o0O0Oo0_3 is horizontal.
        position = dx
        return if (o0O0Oo0_3 == RecyclerView.HORIZONTAL) 0 else o0OoOo0O(
            dx,
            recycler,
            state
        )
    }

    override fun o000OoOO(state: Int) {
        when (state) {
            // Dragging and settling only query the snap view, and the result is dropped.
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                val snapView = snapHelper.oO0Oo0Oo(this)
                if (snapView != null) {
                    ooOoooO0(snapView)
                }
            }
            RecyclerView.SCROLL_STATE_SETTLING -> {
                val snapView = snapHelper.oO0Oo0Oo(this)
                if (snapView != null) {
                    ooOoooO0(snapView)
                }
            }
            RecyclerView.SCROLL_STATE_IDLE -> {
                val snapView = snapHelper.oO0Oo0Oo(this)
                if (snapView != null) {
                    // Shadows the field; with o0OOOoO() at 5, a position of 4 sets isLast true.
                    val position = ooOoooO0(snapView)
                    if (listener != null && oo000OoO() == 1) {
                        listener!!.onPageSelected(position, position == o0OOOoO() - 1)
                    }
                }
            }
        }
    }

    override fun O00O0O(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        position = dx
        return super.O00O0O(dx, recycler, state)
    }

    override fun oo0o0o(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ) {
        super.oo0o0o(recycler, state)
    }

    override fun Oooo0O0(view: RecyclerView) {
        // The snap helper is set up on the view first, then the listener is registered for child
        // attach events.
        snapHelper.o0O0OoOo(view)
        recyclerView = view
        view.addOnChildAttachStateChangeListener(attachListener)
    }

    var recyclerView: RecyclerView? = null
    val attachListener: RecyclerView.OnChildAttachStateChangeListener = ChildAttachListener(this)
    var position: Int = 0
    var listener: PreviewCallback? = null
    var snapHelper = oO0OOooo()
}
