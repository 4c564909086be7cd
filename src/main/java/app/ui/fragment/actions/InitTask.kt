/*
 * Binds the item into the holder through DustFragment.bindItem with a true flag, but only while
 * the controller has not yet initialized.
 */
package app.ui.fragment.actions

import app.ui.databinding.rows.AppContextHolder

class InitTask(
    private val viewHolder: AppContextHolder,
    private val controller: DustFragment
) : () -> Unit {

    override fun invoke() {
        if (!controller.hasInitialized) {
            DustFragment.bindItem(controller, viewHolder, true)
        }
    }
}
