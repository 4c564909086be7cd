/*
 * Suspending data-source contract for the scanned Wi-Fi list and the current connection.
 */
package scenes.data.model.source

import app.network.wifi.ConnectInfo
import com.app.scenes.network.wifi.CurrentWifiInfo

interface NetworkData {
    suspend fun getWifiInfoList(): List<ConnectInfo?>?
    suspend fun getCurrentWifi(): CurrentWifiInfo?
}
