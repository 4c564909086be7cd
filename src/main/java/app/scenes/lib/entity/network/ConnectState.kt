package app.scenes.lib.entity.network

/** The kind of connection the phone is on, as getConnectInfo works it out. */
enum class ConnectState {
    NO_NETWORK,
    WIFI,
    MOBILE_2G,
    MOBILE_3G,
    MOBILE_4G,
    MOBILE_5G,
    UNKNOWN,
}
