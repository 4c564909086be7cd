package app.core.ui

/** The app's view-model base class, under the name its callers here import. */
typealias BaseViewModel = app.ui.base.mvvm.BaseViewModel
