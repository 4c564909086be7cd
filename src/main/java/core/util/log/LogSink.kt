package core.util.log

typealias LogSink = app.common.core.ui.util.log.LogSink
