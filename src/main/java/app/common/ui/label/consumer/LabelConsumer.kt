package app.common.ui.label.consumer

/** The window animations the app's dialogs take now ([currentLabelId]); none is named in the tree, so 0 (the default) until one is set. */
object LabelConsumer {
    @Volatile
    var labelId: Int = 0

    fun currentLabelId(): Int = labelId
}
