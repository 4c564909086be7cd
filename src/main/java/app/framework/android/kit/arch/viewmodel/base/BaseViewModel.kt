package app.framework.android.kit.arch.viewmodel.base

/** The app's view-model base class, under the name its callers here import. */
typealias BaseViewModel = app.ui.base.mvvm.BaseViewModel
