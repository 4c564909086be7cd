package com.basekit.core.ui.app.init

import com.eandroiddt.app.R

/** The binding dialogs' defaults: the frame their content is placed in. */
object DialogDefaults {
    fun layoutRes(): Int = R.layout.basekit_dialog_frame
}
