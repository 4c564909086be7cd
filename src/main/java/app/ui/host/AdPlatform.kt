package app.ui.host

/** The page a flow runs on: the hosting activity. */
typealias AdPlatform = app.base.framework.android.core.activity.ActivityHost
