package app.feedback.dialog

/** PhraseSelectAction's name for the picker's mode. */
typealias PickMode = app.phrase.data.ui.dialog.PickMode
