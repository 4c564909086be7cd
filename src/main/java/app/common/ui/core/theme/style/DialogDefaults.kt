package app.common.ui.core.theme.style

import com.eandroiddt.app.R

/** The camera dialogs' default theme (no title, dimmed) and window animations (fade in and out). */
object DialogDefaults {
    fun style(): Int = R.style.CameraDialog

    fun animations(): Int = R.style.CameraDialogAnimation
}
