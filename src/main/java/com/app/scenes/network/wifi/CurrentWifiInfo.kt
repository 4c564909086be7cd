package com.app.scenes.network.wifi

/** The wifi network the device is connected to: its name, signal strength, link speed, IP and MAC addresses. */
data class CurrentWifiInfo(
    val networkName: String,
    val signalStrength: Int,
    val linkSpeed: String,
    val ipAddress: String,
    val macAddress: String
)
