package app.common.base.ui.core.style

import android.view.ViewGroup
import com.eandroiddt.app.R

/** The look shared by the app's dialogs: their theme and their height. */
object DialogStyle {
    fun theme(): Int = R.style.BaseDialogStyle

    fun height(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
}
