package core.common.base.app.component.support

/** The module page host under this package's name. */
typealias ActivityHost = app.ui.host.ActivityHost
