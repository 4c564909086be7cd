package app.quavilor.databinding

import com.eandroiddt.app.R

/** The quavilor module's layout ids under the name its dialogs use. */
object LayoutIds {
    val quavilor_dialog_choose_text_scale: Int = R.layout.quavilor_dialog_choose_text_scale
}
