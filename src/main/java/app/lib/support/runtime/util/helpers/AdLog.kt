package app.lib.support.runtime.util.helpers

/** The Kotlin helpers the splash steps call under this name: the coroutine pause ([delay]) and a one-entry map ([mapOf]). */
typealias AdLog = app.sdk.common.ad.log.util.AdLog
