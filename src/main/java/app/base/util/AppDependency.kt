package app.base.util

import androidx.fragment.app.DialogFragment

/** Window settings of the app's full-screen media dialogs (the video preview plays over the whole screen, untitled). */
object AppDependency {
    fun themeRes(): Int = android.R.style.Theme_Black_NoTitleBar_Fullscreen

    fun windowStyle(): Int = DialogFragment.STYLE_NO_TITLE
}
