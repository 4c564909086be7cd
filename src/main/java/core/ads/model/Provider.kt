package core.ads.model

/** The log providers of the ad cache's entries (core.ads.logging.info). */
enum class Provider { DEFAULT }
