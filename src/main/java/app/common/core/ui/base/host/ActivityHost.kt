package app.common.core.ui.base.host

typealias ActivityHost = app.base.framework.android.core.activity.ActivityHost
