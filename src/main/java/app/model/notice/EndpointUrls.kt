package app.model.notice

/** The network test's download address as its config value gives it (JSON). */
data class EndpointUrls(val wifiUrl: String? = null)
