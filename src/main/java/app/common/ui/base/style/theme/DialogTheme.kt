package app.common.ui.base.style.theme

import com.eandroiddt.app.R

/** The theme of the app's bottom dialogs. */
object DialogTheme {
    fun theme(): Int = R.style.BottomDialog
}
