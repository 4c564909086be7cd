package app.common.base.ui.activity.host

/** The module page host under this package's name. */
typealias ActivityHost = app.ui.host.ActivityHost
