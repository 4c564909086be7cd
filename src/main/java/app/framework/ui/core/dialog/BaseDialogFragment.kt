package app.framework.ui.core.dialog

/** The dialog page base under this package's name. */
typealias BaseDialogFragment = app.common.ui.base.dialog.BaseDialogFragment
