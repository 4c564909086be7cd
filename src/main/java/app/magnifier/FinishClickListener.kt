/*
 * Closes the fragment's host activity on any click; requireActivity throws if the fragment is
 * detached.
 */
package app.magnifier

import android.view.View

class FinishClickListener(val fragment: MagnifierFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.requireActivity().finish()
    }
}
