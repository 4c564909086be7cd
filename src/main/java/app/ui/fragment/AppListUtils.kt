package app.ui.fragment

class AppListUtils(private val fragment: AudioFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
