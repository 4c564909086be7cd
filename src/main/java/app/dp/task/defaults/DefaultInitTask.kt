package app.dp.task.defaults

import app.dp.task.model.InitTask

/** The task DpSdkInitializer reports after init: the one that no payload configures. */
object DefaultInitTask : InitTask(null)
