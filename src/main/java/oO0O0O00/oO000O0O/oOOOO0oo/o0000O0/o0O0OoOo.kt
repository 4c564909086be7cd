package oO0O0O00.oO000O0O.oOOOO0oo.o0000O0

/** The loading dialog (app.ui.loading.dialog2.LoadingDialog), under the shortened name its callers import. */
typealias o0O0OoOo = app.ui.loading.dialog2.LoadingDialog
