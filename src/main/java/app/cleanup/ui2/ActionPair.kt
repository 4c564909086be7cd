/*
 * Adapts two plain callbacks to the confirm dialog's listener: delete runs the first, cancel the
 * second.
 */
package app.cleanup.ui2

import app.cleanup.guide.RecycledConfirmFragment

class ActionPair(private val deleteAction: () -> Unit, private val updateAction: () -> Unit) : RecycledConfirmFragment.Listener {

    override fun delete() {
        deleteAction()
    }

    override fun onCancel() {
        updateAction()
    }
}
