package com.app.base.core.ui.activity

/** The page host (app.ui.host.ActivityHost), under the name its callers here import. */
typealias ActivityHost = app.ui.host.ActivityHost
