package app.platform.device.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.base.framework.di.core.holder.baseAppComponent

/** The device's network state. */
object NetworkManager {

    /** True when the active network can reach the internet. */
    fun hasUsableNetwork(): Boolean {
        val cm = baseAppComponent.context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
