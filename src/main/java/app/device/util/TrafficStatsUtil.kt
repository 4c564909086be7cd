/*
 * Estimates download speed by sampling the TrafficStats receive counter and comparing it with the
 * previous sample. It also turns byte counts into speed labels and formatted size text. speed
 * reads and then overwrites the shared lastTimeMillis and lastRxBytes, so each call measures the
 * span since the previous call, and the first call measures from zero. getSpeedLabel and
 * formatSize depend only on their argument.
 */
package app.device.util

import android.net.TrafficStats
import app.strings.text.decode.core.StringDecoder
import app.util.context.AppContexts
import java.util.Locale
import lib.resources.strings.pool.ResIds

/**
 * 流量统计工具类:使用TrafficStats
 */
object TrafficStatsUtil {
    /**
     * Wall-clock time of the previous speed sample, or 0 until the first read.
     */
    @Volatile
    var lastTimeMillis: Long = 0

    /**
     * Receive byte count of the previous speed sample, or 0 until the first read.
     */
    @Volatile
    var lastRxBytes: Long = 0

    /**
     * 自上次读取以来的下行速度
     *
     * @return 单位:byte/sec(字节每秒)
     */
    //通过TrafficStats获取下行流量
    val speed: Long
        get() {
            //本应用的流量统计不受支持时按0计
            val nowRXBytes = if (TrafficStats.getUidRxBytes(AppContexts.getAppContext().applicationInfo.uid) == TrafficStats.UNSUPPORTED.toLong()) 0 else TrafficStats.getTotalRxBytes()
            // The per-uid counter only decides whether stats are supported; the value used is the
            // device-wide total.
            val nowTime = System.currentTimeMillis()
            // Bytes per millisecond times 1000 gives bytes per second; for example, 2,048,000
            // bytes over 2000 ms yields 1,024,000. Because this is float division, two reads in
            // the same millisecond give Infinity or NaN, which toLong turns into Long.MAX_VALUE or
            // 0.
            val speed = (nowRXBytes - lastRxBytes) * 1000f / (nowTime - lastTimeMillis)
            LogHelper.logDebug(ResIds.decode(byteArrayOf(), 154),
                    ResIds.decode(byteArrayOf(), 239) + (nowRXBytes - lastRxBytes)
                            + StringDecoder.decode(byteArrayOf(), 123) + (nowTime - lastTimeMillis)
                            + StringDecoder.decode(byteArrayOf(), 122) + speed)
            // The state is stored only after the speed is computed, so the next call measures from
            // this sample.
            lastTimeMillis = nowTime
            lastRxBytes = nowRXBytes
            return speed.toLong()
        }

    /**
     * 按网速区间返回对应的文字
     *
     * @return String
     */
    fun getSpeedLabel(netSpeed: Long): String {
        // The thresholds are strict, checked from the top, and in binary units. For example,
        // 614,400 (600 KiB) first passes the 512 KiB test, while exactly 1024 falls through to the
        // last label.
        return if (netSpeed > 10 * 1024 * 1024) StringDecoder.decode(byteArrayOf(), 181)
        else if (netSpeed > 1024 * 1024) ResIds.decode(byteArrayOf(), 36)
        else if (netSpeed > 512 * 1024) ResIds.decode(byteArrayOf(), 254)
        else if (netSpeed > 100 * 1024) ResIds.decode(byteArrayOf(), 27)
        else if (netSpeed > 1024) StringDecoder.decode(byteArrayOf(), 239)
        else StringDecoder.decode(byteArrayOf(), 63)
    }

    fun formatSize(fileSizeInByte: Long): String { //byte
        // Picks the largest unit the size strictly exceeds and divides down in float; for example,
        // 1536 bytes gives 1.5 in the KB branch, while exactly 1024 stays in the byte branch. The
        // Int thresholds fit, the largest being 1,073,741,824.
        val formatFileSize = if (fileSizeInByte > 1024 * 1024 * 1024) { //1GB
            String.format(Locale.getDefault(), StringDecoder.decode(byteArrayOf(), 40), fileSizeInByte / 1024f / 1024f / 1024f)
        } else if (fileSizeInByte > 1024 * 1024) { //1MB
            String.format(Locale.getDefault(), ResIds.decode(byteArrayOf(), 218), fileSizeInByte / 1024f / 1024f)
        } else if (fileSizeInByte > 1024) { //1KB
            String.format(Locale.getDefault(), ResIds.decode(byteArrayOf(), 97), fileSizeInByte / 1024f)
        } else {
            String.format(Locale.getDefault(), ResIds.decode(byteArrayOf(), 58), fileSizeInByte * 1.0f)
        }
        return formatFileSize
    }

    /**
     * Runs once, when the object is first used.
     */
    init {
        StringDecoder.decode(byteArrayOf(), 2)
    }
}
