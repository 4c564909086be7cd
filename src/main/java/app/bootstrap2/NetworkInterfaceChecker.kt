/*
 * Decides whether the device has a usable network: only a matching app channel can pass, some
 * brands then pass outright, and the rest depend on an interface scan.
 */
package app.bootstrap2

import android.os.Build
import app.support.text.codec.strings.StringDecoder
import core.strings.codec.bytes.ByteStrings2
import java.net.NetworkInterface
import java.util.Collections
import java.util.Locale

object NetworkInterfaceChecker {

    fun hasUsableNetwork(): Boolean {
        // The channel check ignores case, and any other channel returns false before brand or
        // interfaces are looked at.
        if (!AppInitializer.getChannel().equals(
                ByteStrings2.decode(byteArrayOf(), 67),
                ignoreCase = true
            )
        ) {
            return false
        }
        // Lowercasing with Locale.US keeps the brand comparison independent of the device locale.
        val brand = Build.BRAND.lowercase(Locale.US)
        // These brands skip the interface scan.
        if (brand == StringDecoder.decode(
                byteArrayOf(),
                183
            ) || brand == ByteStrings2.decode(byteArrayOf(), 141)
        ) {
            return true
        }
        return try {
            // A null result from getNetworkInterfaces falls through to false.
            val interfaces = NetworkInterface.getNetworkInterfaces()
            if (interfaces != null) {
                // Needs an interface that is up, has addresses and has a matching name.
                for (networkInterface in Collections.list(interfaces)) {
                    if (networkInterface.isUp
                        && networkInterface.interfaceAddresses.size != 0
                        && ("" == networkInterface.name || "" == networkInterface.name)
                    ) {
                        return true
                    }
                }
            }
            false
        } catch (throwable: Throwable) {
            // Any exception from the scan is printed and reported as no usable network.
            throwable.printStackTrace()
            false
        }
    }
}
