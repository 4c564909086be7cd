package app.list.ui

/** The title bar's back action: closes the page's activity. */
class DismissActivityAction(private val fragment: NotifyAppFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.finish()
    }
}
