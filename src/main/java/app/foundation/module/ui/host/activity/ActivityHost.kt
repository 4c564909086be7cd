package app.foundation.module.ui.host.activity

/** The fragment-hosting activity, under the name its callers here import. */
typealias ActivityHost = app.base.framework.android.core.activity.ActivityHost
