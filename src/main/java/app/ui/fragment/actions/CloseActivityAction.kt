/*
 * Invoking this callback finishes the DustFragment's host activity.
 */
package app.ui.fragment.actions

class CloseActivityAction(private val fragment: DustFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
