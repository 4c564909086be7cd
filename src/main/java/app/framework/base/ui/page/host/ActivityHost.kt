package app.framework.base.ui.page.host

/** The app's page host under the name app.ui.dialog2.BaseActivity imports (one implementation: app.base.framework.android.core.activity). */
typealias ActivityHost = app.base.framework.android.core.activity.ActivityHost
