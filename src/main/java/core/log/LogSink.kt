package core.log

/** Debug log lines, under the name its callers here import. */
typealias LogSink = app.common.core.ui.util.log.LogSink
