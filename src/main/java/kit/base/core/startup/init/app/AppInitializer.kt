package kit.base.core.startup.init.app

/** The named loggers (getLogger(tag)), under the name its callers here import. */
typealias AppInitializer = app.core.base.android.diagnostics.logging.LogSink
