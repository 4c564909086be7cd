package app.core.common.lib.ads.check

import android.content.Context
import android.net.ConnectivityManager

/** Whether the pages that load their content from the network can do so now: the device has a connected network. */
object AdLoader {
    @JvmStatic
    fun isAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }
}
