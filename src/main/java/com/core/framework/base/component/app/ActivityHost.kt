package com.core.framework.base.component.app

/** The module page host under this package's name. */
typealias ActivityHost = app.ui.host.ActivityHost
