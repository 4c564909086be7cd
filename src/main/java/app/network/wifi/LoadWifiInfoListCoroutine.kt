package app.network.wifi

import app.core.scenes.data.wifi.NS

suspend fun NetworkData.loadWifiInfoListCoroutine() {
    val data = store.value as NS
    val newList = data.getWifiInfoList()
    if (newList != null) {
        connections.updateAll(newList)
    }
}
