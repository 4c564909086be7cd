package app.device.util

import java.net.NetworkInterface

/** Reads the device's hardware address from its network interfaces. */
object MacAddressReader {

    /** The first interface's hardware address as colon-separated hex pairs, or null when none is readable. */
    @JvmStatic
    fun getMacAddress(): String? {
        return try {
            NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
                .mapNotNull { it.hardwareAddress?.takeIf { bytes -> bytes.isNotEmpty() } }
                .firstOrNull()
                ?.joinToString(":") { "%02X".format(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
