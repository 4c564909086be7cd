package app.tools

import android.content.Context
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import kotlinx.coroutines.runBlocking
import network.wifi.info.NetworkDataImp
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The wifi list source (NetworkDataImp, app.network.wifi.NetworkData's source) lists the scan results by signal
 * strength, one per network name. It asks for the wifi service by a name that is a hidden string: no service answers,
 * so with networks in range the list stops there (null).
 */
@RunWith(RobolectricTestRunner::class)
class WifiScanListTest {

    @Test
    fun wifiListStopsAtTheHiddenServiceName() {
        val wifi = RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE) as WifiManager
        val inRange = ScanResult().apply { SSID = "home"; BSSID = "00:11:22:33:44:55"; level = -40; capabilities = "[WPA2-PSK]" }
        shadowOf(wifi).setScanResults(listOf(inRange))
        assertNull(runBlocking { NetworkDataImp().getWifiInfoList() })
    }
}
