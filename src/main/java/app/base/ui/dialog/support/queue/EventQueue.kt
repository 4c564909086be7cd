package app.base.ui.dialog.support.queue

/** A dialog's queue of tasks that run while it is started (the page task runner). */
typealias EventQueue = app.base.common.core.framework.runtime.TaskRunner
