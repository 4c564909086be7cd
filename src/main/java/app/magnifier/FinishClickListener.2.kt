package app.magnifier

import android.view.View

class FinishClickListener(
    val fragment: MagnifierFragment
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        fragment.requireActivity().finish()
    }
}
