package app.magnifier

import android.view.View

/** Ends the activity showing the magnifier fragment. */
class FinishClickListener(
    val fragment: MagnifierFragment?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment?.requireActivity()?.finish()
    }
}
