package com.base.ui.common.page.activity

/** The module page host under this package's name. */
typealias ActivityHost = app.ui.host.ActivityHost
