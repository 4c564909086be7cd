package lib.arch

/** The app's base view model, under the name the tab container imports. */
typealias BaseViewModel = app.ui.base.mvvm.BaseViewModel
