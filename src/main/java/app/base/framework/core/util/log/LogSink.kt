package app.base.framework.core.util.log

/** The app's log sink, under the name its callers here import. */
typealias LogSink = app.common.core.ui.util.log.LogSink
