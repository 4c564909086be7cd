package app.base.core.env.setup.engine

/** The holder of the application-wide component, under the name the effect presets import. */
typealias EnvEngine = app.base.core.lib.di.manager.DIManager
