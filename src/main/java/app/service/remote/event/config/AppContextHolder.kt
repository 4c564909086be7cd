package app.service.remote.event.config

/** The app configuration last received, under the name the video page imports (one implementation: app.ad.config2.ConfigStore). */
typealias AppContextHolder = app.ad.config2.ConfigStore
