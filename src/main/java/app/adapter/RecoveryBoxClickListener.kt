/*
 * Handles taps on a media row's recovery box. It first sets the box background from the captured
 * BooleanRef, then toggles the item in the shared SelectionManager, and finally asks the enclosing
 * adapter to rebind the row.
 */
package app.adapter

import android.view.View
import app.cleanup.holder.CleanupDrawables
import app.cleanup.holder.binding.MediaItemViews
import app.media.model2.MediaItem2
import app.selection.SelectionManager
import kotlin.jvm.internal.Ref.BooleanRef

class RecoveryBoxClickListener(
    @JvmField val adapter: MediaItemDelegate.MediaViewHolder,
    @JvmField val state: BooleanRef,
    @JvmField val item: MediaItem2
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // The box shows the opposite of the captured state before the item is toggled
        if (state.element) {
            (adapter.binding as MediaItemViews).recoveryBox.apply {
                // A true state gets the normal box, and a false state gets the selected one.
                setBackgroundResource(CleanupDrawables.cleanup_box_recovery_nor)
            }
        } else {
            (adapter.binding as MediaItemViews).recoveryBox.apply {
                setBackgroundResource(CleanupDrawables.cleanup_box_recovery_selet)
            }
        }
        SelectionManager.instance.toggleItem(item)
        // layoutPosition is the row's current place in the list, so the change notice reaches the
        // row that was tapped.
        adapter.owner.adapter.notifyItemChanged(adapter.layoutPosition)
    }
}
