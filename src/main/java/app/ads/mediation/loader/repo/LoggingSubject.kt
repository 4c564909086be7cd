package app.ads.mediation.loader.repo

/** The subjects whose log entries the ad cache writes (app.ads.mediation.loader.logging.info). */
enum class LoggingSubject { AdsCore }
