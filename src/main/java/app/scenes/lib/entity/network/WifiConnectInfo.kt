package app.scenes.lib.entity.network

/** The current connection: its kind, the interface's name, and on Wi-Fi its IP, link speed, MAC and signal level. */
data class WifiConnectInfo(
    val state: ConnectState,
    val name: String,
    val ipAddress: String,
    val speed: String,
    val mac: String,
    val level: Int,
)
