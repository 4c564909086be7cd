/*
 * Returns the WifiManager system service from the app context, looked up by a name decoded through
 * StringLookup.
 */
package app.util.ui

import android.net.wifi.WifiManager
import app.support.strings.codec.lookup.StringLookup
import app.util.context.AppContexts

object WifiHelper {
  init {
    StringLookup.decode(byteArrayOf(), 191)
  }

  fun getWifiManager():WifiManager {
    // The cast throws if the service is null or not a WifiManager.
    val wifiManager = AppContexts.getAppContext().getSystemService(StringLookup.decode(byteArrayOf(), 188)) as WifiManager;
    return wifiManager;
  }
}
