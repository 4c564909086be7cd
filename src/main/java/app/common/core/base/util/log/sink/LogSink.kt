package app.common.core.base.util.log.sink

/** A log under one tag (log, info, warn): the tree's tagged log, under the name the count-limit recorder takes. */
typealias LogSink = app.log.TagLog
