package app.net

/** The request session's provider, under the name the gender request imports. */
typealias DefaultAdSession = app.binder.TokenProvider
