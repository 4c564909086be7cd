/*
 * Builds a Wi-Fi network list from the system scan results. The results are read on the IO
 * dispatcher, sorted strongest signal first, reduced to one entry per non-empty SSID and wrapped
 * as ConnectInfo records in that order. The current-connection query returns a CurrentWifiInfo
 * built on the IO dispatcher. Both methods write a debug log line first.
 */
package network.wifi.info

import android.net.wifi.ScanResult
import cipher.res.ids.table.ResIds
import scenes.data.model.source.NetworkData
import app.network.wifi.ConnectInfo
import com.app.scenes.network.wifi.CurrentWifiInfo
import app.device.util.LogHelper
import app.util.ui.WifiHelper
import com.guard.strings.lookup.core.StringLookup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 网络工具实现 */
class NetworkDataImp : NetworkData {
    override suspend fun getWifiInfoList(): List<ConnectInfo?>? {
        LogHelper.logDebug(
            ResIds.decode(byteArrayOf(), 144),
            StringLookup.decode(byteArrayOf(), 52)
        )
        // 在 IO 线程获取扫描结果，失败时返回 null
        val results: List<ScanResult> = withContext<List<ScanResult>?>(Dispatchers.IO) {
            // If reading scanResults throws, the block yields null and the elvis returns null from
            // the method, so callers can tell a failed read from an empty scan.
            try {
                WifiHelper.getWifiManager().scanResults
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } ?: return null
        val connectInfos: MutableList<ConnectInfo?> = ArrayList<ConnectInfo?>()
        // 使用 LinkedHashSet 记录已出现的 SSID
        val seenSSIDs: MutableSet<String> = LinkedHashSet<String>()
        // 按照信号强度降序排序，强的排前面
        val sortedResults = results.sortedWith(
            Comparator<ScanResult> { result1, result2 -> compareValues(result2.level, result1.level) })
        // 过滤结果
        val filteredResults: MutableList<ScanResult> = ArrayList<ScanResult>()
        // Results are already sorted by level descending (for example -45 dBm before -70 dBm), so
        // the first hit for an SSID is its strongest access point. A later BSSID with the same
        // SSID, say at -60 dBm, is dropped.
        for (result in sortedResults) {
            val ssid = result.SSID
            // 判断是否属于需要的
            val isValidSSID = ssid != null && ssid.length > 0
            // The SSID is recorded even when it is empty, which does no harm because empty names
            // already fail isValidSSID.
            val isDuplicateSSID = seenSSIDs.contains(result.SSID)
            // 将 SSID 添加到集合中，记录已出现的 SSID
            seenSSIDs.add(result.SSID)
            // 如果网络名称有效且不重复，则添加到过滤结果中
            if (isValidSSID && !isDuplicateSSID) {
                filteredResults.add(result)
            }
        }
        // 添加过滤后的结果到连接信息列表中
        for (result in filteredResults) {
            // BSSID, level and capabilities come from the kept, strongest scan result, and both
            // flags start false for every entry.
            val connectInfo = ConnectInfo(
                result.SSID,
                result.BSSID,
                result.level,
                false,
                false,
                result.capabilities
            )
            connectInfos.add(connectInfo)
        }
        return connectInfos
    }

    override suspend fun getCurrentWifi(): CurrentWifiInfo {
        LogHelper.logDebug(
            StringLookup.decode(byteArrayOf(), 164),
            StringLookup.decode(byteArrayOf(), 146)
        )
        var networkName = ""
        var signalStrength = 0
        var linkSpeed = ""
        var ipAddress = ""
        var macAddress = ""
        return withContext(Dispatchers.IO) {
            CurrentWifiInfo(
                networkName,
                signalStrength,
                linkSpeed,
                ipAddress,
                macAddress
            )
        }
    }
}
