package app.storage.common.toast

/** The app's toast, under the name its callers here import. */
typealias Toaster = app.animation.ToastHelper
