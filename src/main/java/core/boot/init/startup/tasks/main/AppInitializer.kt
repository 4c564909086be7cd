package core.boot.init.startup.tasks.main

/** The app's log, under the name its callers here import (one implementation: app.log.Logger). */
typealias AppInitializer = app.log.Logger
