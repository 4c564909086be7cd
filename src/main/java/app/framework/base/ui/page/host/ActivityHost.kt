package app.framework.base.ui.page.host

typealias ActivityHost = app.base.framework.android.core.activity.ActivityHost
