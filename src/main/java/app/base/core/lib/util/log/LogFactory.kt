package app.base.core.lib.util.log

/** The tagged loggers' factory, under the name app.log4 imports. */
typealias LogFactory = com.logging.core.android.util.log.LogFactory
