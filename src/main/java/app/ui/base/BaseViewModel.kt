package app.ui.base

typealias BaseViewModel = app.ui.base.mvvm.BaseViewModel
