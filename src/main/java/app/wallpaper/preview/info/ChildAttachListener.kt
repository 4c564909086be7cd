/*
 * Forwards a RecyclerView's child attach-state callbacks to the owning PreviewLayoutManager's
 * listener, using the sign of its last recorded scroll delta.
 */
package app.wallpaper.preview.info

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ChildAttachListener(val owner: PreviewLayoutManager) :
    RecyclerView.OnChildAttachStateChangeListener {
    override fun oO000O0O(view: View) {
        // Position holds the last scroll dx, so a negative delta sends false and zero or positive
        // sends true.
        if (owner.position < 0) {
            owner.listener?.onPreviewToggled(false, owner.ooOoooO0(view))
        } else {
            owner.listener?.onPreviewToggled(true, owner.ooOoooO0(view))
        }
    }

    override fun oO0Oo0Oo(view: View) {
        if (owner.listener != null && owner.oo000OoO() == 1) {
            owner.listener!!.onPreviewDismissed()
        }
    }
}
