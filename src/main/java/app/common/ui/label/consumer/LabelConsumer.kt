package app.common.ui.label.consumer

import com.eandroiddt.app.R

/** The theme the app's bottom dialogs take (the text-size dialog's [currentLabelId]). */
object LabelConsumer {
    fun currentLabelId(): Int = R.style.BottomDialog
}
