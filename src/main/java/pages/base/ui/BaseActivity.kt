package pages.base.ui

/** The app's plain page base, under the name its callers here import. */
typealias BaseActivity = app.base.activity.BaseActivity
