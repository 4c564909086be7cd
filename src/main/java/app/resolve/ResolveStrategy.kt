package app.resolve

/** The launchers' callback for a route's page: nothing follows when the page is done. */
typealias ResolveStrategy = app.base.callback.EmptyCallback
