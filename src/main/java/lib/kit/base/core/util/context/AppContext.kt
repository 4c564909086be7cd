package lib.kit.base.core.util.context

/** The application context under this package's name. */
typealias AppContext = app.util.context.AppContexts
