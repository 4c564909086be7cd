package app.ui.fragment.actions

import android.view.View
import app.ui.databinding.rows.AppContextHolder

/** The dust timer's start action: the page leaves its idle look and shows the progress while the speaker is cleaned. */
class ActionClickListener(
    private val viewHolder: AppContextHolder,
    private val controller: DustFragment
) : () -> Unit {

    override fun invoke() {
        controller.hasInitialized = false
        DustFragment.bindItem(controller, viewHolder, false)
        viewHolder.hintText.visibility = View.VISIBLE
        viewHolder.progressView.visibility = View.VISIBLE
    }
}
