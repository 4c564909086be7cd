package app.scratch.ui.databinding

import com.eandroiddt.app.R

/** The mirorio module's resource ids that its pages name. */
object Checks {
    /** The status bar colour of the mirorio pages. */
    @JvmField
    val colorStatusBar = R.color.mirorio_status_bar
}
