package base.core.app.init

/** Where this package's callers reach the application component. */
typealias AppComponents = core.util.AppComponents
