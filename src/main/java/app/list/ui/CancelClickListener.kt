package app.list.ui

/** The permission dialog's negative button: closes the dialog without asking. */
typealias CancelClickListener = DismissClickListener
