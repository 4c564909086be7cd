package app.common.ui.dialog.base

/** The binding dialog base (createBinding, dialog width and height) under the name the background gallery dialog imports. */
typealias BaseDialogFragment = app.common.ui.core.dialog.BaseDialogFragment
