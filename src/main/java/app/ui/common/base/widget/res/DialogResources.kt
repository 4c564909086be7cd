package app.ui.common.base.widget.res

import com.eandroiddt.app.R

/** The guide dialogs' frame and theme (no title, transparent window). */
object DialogResources {
    fun layoutId(): Int = R.layout.basekit_dialog_frame

    fun themeRes(): Int = R.style.BaseDialogStyle
}
