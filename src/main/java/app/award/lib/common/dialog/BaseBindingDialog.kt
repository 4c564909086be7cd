package app.award.lib.common.dialog

/** The award dialogs' binding dialog, under the package its callers here use. */
typealias BaseBindingDialog<T> = app.award.dialog.BaseBindingDialog<T>
