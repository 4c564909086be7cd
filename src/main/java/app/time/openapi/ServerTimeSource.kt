package app.time.openapi

import java.io.IOException

/**
 * Where the server's time comes from, and the last server time fetched ([lastServerTime]). The code names no
 * time server (its address is not in the tree), so a fetch fails and [OpenTimeManager.requestServerTime] answers 0.
 */
class ServerTimeSource {
    var lastServerTime: OpenTime? = null

    suspend fun fetchServerTime(): Long = throw IOException("no time server address")
}
