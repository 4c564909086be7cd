package app.toolkit.core.delegate.support.factory

/** The lazy delegate helper (one implementation: app.lib.sdk.common.util.delegate.AdLog). */
typealias AdLog = app.lib.sdk.common.util.delegate.AdLog
