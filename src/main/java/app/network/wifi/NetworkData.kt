/*
 * Keeps one lazily created instance that exposes the current Wi-Fi connection and the connection
 * list as StateLiveData. Construction starts two coroutines on a MainScope that fill both from a
 * data source, and loadConnectInfo can be called again later to refresh only the current
 * connection.
 */
package app.network.wifi

import scenes.data.model.source.NetworkData as NetworkDataSource
import com.app.scenes.network.wifi.CurrentWifiInfo as CurrentWifi
import network.wifi.info.NetworkDataImp
import app.arch.lifecycle.core.data.live.StateLiveData
import guard.text.res.codec.ResStringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class NetworkData() {

    companion object {
        /**
         * getInstance creates the instance on first use; Kotlin's default lazy is synchronized, so
         * concurrent callers receive the same object.
         */
        private val listStore: Lazy<NetworkData> = lazy { NetworkData() }

        init {
            ResStringDecoder.getString(byteArrayOf(), 149)
        }

        fun getInstance(): NetworkData {
            return listStore.value
        }
    }

    private val clientStore: Lazy<NetworkDataSource> = lazy {
        NetworkDataImp()
    }

    private val loadScope: Lazy<CoroutineScope> = lazy { MainScope() }

    val connectState = StateLiveData<CurrentWifi>()
    val connections = StateLiveData<List<ConnectInfo?>?>()

    init {
        StateLiveData<Any?>()
        StateLiveData<Any?>()

        loadConnectInfo()

        loadScope.value.launch {
            connections.value = clientStore.value.getWifiInfoList()
        }
    }

    fun loadConnectInfo() {
        loadScope.value.launch {
            connectState.value = clientStore.value.getCurrentWifi()
        }
    }

}
