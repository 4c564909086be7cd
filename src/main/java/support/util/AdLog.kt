package support.util

/** The lazy delegate helper (one implementation: app.lib.sdk.common.util.delegate.AdLog). */
typealias AdLog = app.lib.sdk.common.util.delegate.AdLog
