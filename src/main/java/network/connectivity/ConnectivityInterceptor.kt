/*
 * Rewrites each config item's source according to whether the device currently has a usable
 * network, then turns the item into a route handler of the connectivity launch type. Items come
 * from the error-state headers of the current config. createSession changes the item it is given
 * before passing it to Router. buildRoute then resolves that handler into a presenter provider
 * with a new ResolveStrategy.
 */
package network.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.ad.config.model.AppConfig
import app.ad.config2.ConfigStore
import app.di.holder.AppComponentHolder
import app.launch.Launcher
import app.resolve.ResolveStrategy
import app.router2.AppInitializer
import app.router2.Router
import app.text.StringDecoder
import app.types.LaunchType
import lib.presenter.PresenterProvider
import lib.text.ByteStrings2

class ConnectivityInterceptor : Launcher() {
    override fun getType(): String = LaunchType.CONNECTIVITY.getType()

    override fun createSession(item: AppConfig.Item): AppInitializer {
        // Connectivity is only checked when the item's source is not the excluded one.
        val checkConnectivity = item.source != ByteStrings2.decode(byteArrayOf(), 58)
        // Because of the short-circuiting &&, the system is never queried when checkConnectivity
        // is false, and isOnline is then false.
        val isOnline = checkConnectivity && run {
            val context = AppComponentHolder.baseAppComponent.getContext()
            try {
                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                // On API 29 and later the active network counts as online only if it has cellular,
                // Wi-Fi or Ethernet transport, so a network with other transports only is treated
                // as offline.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    val capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork())
                    capabilities != null &&
                            (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                } else {
                    // Older releases fall back to NetworkInfo, where a null value means there is
                    // no default network.
                    val activeNetwork = cm.getActiveNetworkInfo()
                    activeNetwork != null && activeNetwork.isConnected()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
        // Three outcomes: online with the matching source, online with any other source, or
        // offline; a skipped check lands in the offline branch.
        val source = when {
            isOnline -> {
                if (item.source == ByteStrings2.decode(byteArrayOf(), 27)) {
                    ByteStrings2.decode(byteArrayOf(), 124)
                } else StringDecoder.decode(byteArrayOf(), 135)
            } else -> StringDecoder.decode(byteArrayOf(), 229)
        }
        // The item is changed in place, so the caller's item object also carries the new source
        // afterwards.
        item.source = source
        return Router.createHandler(route2 = Router.Route2(
                item = item,
                type = getType()))
    }

    /**
     * A missing config or error state yields an empty list.
     */
    override fun getItems(): List<AppConfig.Item> = ConfigStore.currentConfig()?.errorState?.headers ?: emptyList()
    
    override fun buildRoute(app: AppInitializer, item: AppConfig.Item): PresenterProvider = app.resolve(item, ResolveStrategy())

}
