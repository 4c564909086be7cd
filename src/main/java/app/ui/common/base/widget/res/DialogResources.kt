package app.ui.common.base.widget.res

import app.common.base.ui.core.style.DialogStyle
import com.basekit.core.ui.app.init.DialogDefaults

/** The guide dialogs' frame and theme (no title, transparent window). */
object DialogResources {
    fun layoutId(): Int = DialogDefaults.layoutRes()

    fun themeRes(): Int = DialogStyle.theme()
}
