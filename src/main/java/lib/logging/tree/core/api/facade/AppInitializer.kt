package lib.logging.tree.core.api.facade

/** The tagged log (com.logging.core.base.api.print.Logger) under the name the ad presenter's event dispatcher uses. */
typealias AppInitializer = com.logging.core.base.api.print.Logger
