package app.cache.task

import android.view.View
import app.selection.SelectionManager

/**
 * The document page's delete button (missing from the first commit, written from the page): with documents selected it
 * asks through the page's confirm dialog ([app.common.util.TabDialog.show]) and on confirm deletes each one
 * ([CleanupDocumentFragment.delete]) and takes the deleted ones out of the selection.
 */
class ExportDialogClickListener(private val fragment: CleanupDocumentFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val items = ArrayList(SelectionManager.instance.selectedItems)
        if (items.isEmpty()) return
        // the dialog's unit word is not in the tree
        fragment.tabBuilder.show(fragment.requireActivity(), items, {
            items.filter { fragment.delete(it) }.forEach { SelectionManager.instance.removeItem(it) }
        }, {}, "")
    }
}
