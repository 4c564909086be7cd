/*
 * Reports the device's current connection as a WifiConnectInfo, writing details into
 * caller-supplied Ref holders and then reading them back into the result. Two ConnectivityManager
 * checks run in order: first whether any connection is active, then whether it is Wi-Fi. With no
 * connection the function returns NO_NETWORK early. On Wi-Fi it reads WifiManager connection info;
 * otherwise it maps the TelephonyManager network type to a 2G, 3G, 4G, 5G or UNKNOWN state and
 * label. Any Ref a path does not set is returned with whatever value the caller put in it.
 */
package network.wifi.info

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager

import kotlin.jvm.internal.Ref

import crypt.strings.runtime.table.StringDecoder
import app.strings.builder.core.ByteDecoder
import app.strings.fog.core.lookup.StringLookup
import app.util.context.AppContexts
import app.util.ui.WifiHelper
import app.device.util.MacAddressReader
import app.scenes.lib.entity.network.ConnectState
import app.scenes.lib.entity.network.WifiConnectInfo

// Works out the current connection type and, on Wi-Fi, fills in name, level, IP, link speed and MAC.
fun getConnectInfo(
    connectInterface: Ref.ObjectRef<String>,
    ipAddress: Ref.ObjectRef<String>,
    speed: Ref.ObjectRef<String>,
    mac: Ref.ObjectRef<String>,
    level: Ref.IntRef,
): WifiConnectInfo {
    // Any exception here counts as not connected. On API 29 and later an Ethernet-only link passes
    // this check but fails the Wi-Fi check, so it is classified by the telephony branch.
    var connect = try {
        val cm = AppContexts.getAppContext().getSystemService(StringDecoder.decode(byteArrayOf(), 38)) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= 29) {
            val info = cm.getNetworkCapabilities(cm.activeNetwork)
            info?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                    info?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                    info?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
        } else {
            // Below API 29 a null active network gives false.
            cm.activeNetworkInfo?.isConnected ?: false
        }
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

    // Only connectInterface is overwritten here; the other Refs are returned unchanged.
    if (!connect) {
        connectInterface.element = StringDecoder.decode(byteArrayOf(), 192)
        return WifiConnectInfo(
            ConnectState.NO_NETWORK,
            connectInterface.element,
            ipAddress.element,
            speed.element,
            mac.element,
            level.element
        )
    }

    // If this check throws, the result is false, so a connected device is classified through
    // TelephonyManager instead.
    var wifiConnect = try {
        val cm = AppContexts.getAppContext().getSystemService(StringDecoder.decode(byteArrayOf(), 38)) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= 29) {
            val info = cm.getNetworkCapabilities(cm.activeNetwork)
            info?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
        } else {
            cm.activeNetworkInfo?.let { it.isConnected && it.type == ConnectivityManager.TYPE_WIFI } ?: false
        }
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

    // If connectionInfo is null or throws, the state is still WIFI but no Ref is updated.
    val result = if (wifiConnect) {
        val info = try {
            WifiHelper.getWifiManager().connectionInfo
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (info != null) {
            var s = info.ssid ?: ""
            // Quotes are stripped only when both ends have them, so "\"Home\"" becomes Home, while
            // a lone leading quote is kept.
            if (s.startsWith('"')) {
                if (s.endsWith('"')) {
                    s = s.substring(1, s.length - 1)
                }
            }
            connectInterface.element = s
            if (connectInterface.element == StringLookup.decode(byteArrayOf(), 86)) {
                connectInterface.element = StringLookup.decode(byteArrayOf(), 199)
            }

            // Maps the RSSI onto five buckets, giving a level from 0 to 4.
            level.element = WifiManager.calculateSignalLevel(info.rssi, 5)
            val ipv = info.ipAddress
            // The int stores the lowest octet first, so 0x0101A8C0 yields 192, 168, 1, 1 in that
            // order. Masking with 0xFF after each shift drops the sign extension when the top
            // octet is 128 or more.
            ipAddress.element = (ipv and 0xFF).toString() + StringLookup.decode(byteArrayOf(), 121) + (ipv shr 8 and 0xFF) +
                    StringDecoder.decode(byteArrayOf(), 229) + (ipv shr 16 and 0xFF) + StringLookup.decode(byteArrayOf(), 128) + (ipv shr 24 and 0xFF)
            // The link speed, which WifiInfo reports in Mbps, goes in as the builder's text.
            speed.element = ByteDecoder.decodeWith(byteArrayOf(), 123, StringBuilder().append(info.linkSpeed))
            // Falls back to the MAC from WifiInfo only when MacAddressReader returns null.
            mac.element = MacAddressReader.getMacAddress() ?: info.macAddress
            ConnectState.WIFI
        } else {
            ConnectState.WIFI
        }
    } else {
        val tm = AppContexts.getAppContext().getSystemService(StringDecoder.decode(byteArrayOf(), 217)) as TelephonyManager
        // Radio types not listed here, such as NETWORK_TYPE_GSM or NETWORK_TYPE_UNKNOWN, fall to
        // UNKNOWN.
        when (tm.networkType) {
            TelephonyManager.NETWORK_TYPE_GPRS,
            TelephonyManager.NETWORK_TYPE_EDGE,
            TelephonyManager.NETWORK_TYPE_CDMA,
            TelephonyManager.NETWORK_TYPE_1xRTT,
            TelephonyManager.NETWORK_TYPE_IDEN -> {
                connectInterface.element = StringLookup.decode(byteArrayOf(), 215)
                ConnectState.MOBILE_2G
            }
            TelephonyManager.NETWORK_TYPE_EVDO_A,
            TelephonyManager.NETWORK_TYPE_UMTS,
            TelephonyManager.NETWORK_TYPE_EVDO_0,
            TelephonyManager.NETWORK_TYPE_HSDPA,
            TelephonyManager.NETWORK_TYPE_HSUPA,
            TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_EVDO_B,
            TelephonyManager.NETWORK_TYPE_EHRPD,
            TelephonyManager.NETWORK_TYPE_HSPAP -> {
                connectInterface.element = StringLookup.decode(byteArrayOf(), 37)
                ConnectState.MOBILE_3G
            }
            TelephonyManager.NETWORK_TYPE_LTE -> {
                connectInterface.element = StringLookup.decode(byteArrayOf(), 84)
                ConnectState.MOBILE_4G
            }
            TelephonyManager.NETWORK_TYPE_NR -> {
                connectInterface.element = StringLookup.decode(byteArrayOf(), 120)
                ConnectState.MOBILE_5G
            }
            else -> {
                connectInterface.element = StringLookup.decode(byteArrayOf(), 254)
                ConnectState.UNKNOWN
            }
        }
    }
    // On mobile paths the ip, speed, mac and level values are still the caller's originals.
    return WifiConnectInfo(result, connectInterface.element, ipAddress.element, speed.element, mac.element, level.element)
}
