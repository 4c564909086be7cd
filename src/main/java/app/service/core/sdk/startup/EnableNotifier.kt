package app.service.core.sdk.startup

/** The start-up work that waits for the user's agreement, under the name its callers here import (sendEnable). */
typealias EnableNotifier = app.sdk.core.launch.tasks.StartupTasks
