package app.clean.fragment

/**
 * The TX_CLEAN page's header state for its mode (2 or 4): the header animation's asset folder ([path]) and file
 * ([fileName]), and the header's [title]. No file of the tree holds these texts (they were hidden strings), so
 * each mode's state is empty: the animation loads nothing and the title is blank.
 */
class CleanPageStates(val path: String, val fileName: String, val title: String) {
    companion object {
        fun forMode(mode: Int): CleanPageStates = CleanPageStates("", "", "")
    }
}
