package com.feed.ui.core.dialog

/** The result page's tip dialog (title, subtitle; retry -1, leave -3), under the name the page imports. */
typealias LoadingTipsDialog = app.camera.home.dialog.TipsDialogFragment
