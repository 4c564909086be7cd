/*
 * Computes the used share of external storage as a percent string, and wraps text in one colour
 * span for styled labels.
 */
package app.common.util

import android.os.Environment
import android.os.StatFs
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 存储工具类
 */
object StorageUtils {
    
    /**
     * 获取存储使用率
     */
    @JvmStatic
    fun getStorageUsage(): String {
        val dir = Environment.getExternalStorageDirectory()
        val path = dir.path
        val statFs = StatFs(path)
        // Despite its name, this holds total bytes: the block count times the block size, both
        // widened to Long so the product does not overflow Int.
        val blockSize = statFs.blockCount.toLong() * statFs.blockSize.toLong()
        val availableBlocks = statFs.availableBlocks.toLong()
        val availableSize = availableBlocks * statFs.blockSize.toLong() // available bytes
        val resultSize = 1 -(availableSize / blockSize.toDouble()) // used ratio

        // The value is cut to two decimals, not rounded. With 1000 blocks and 250 free the ratio
        // is 0.75, giving "75.0%"; a ratio of 0.333339 gives "33.33%".
        val res =  BigDecimal(resultSize * 100).setScale(2,RoundingMode.DOWN).toDouble()
        return "$res%"
    }
    
    /**
     * 给文本添加颜色
     */
    @JvmStatic
    fun colorText(text: String, color: Int): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        builder.append(text)
        val foregroundSpan = ForegroundColorSpan(color)
        // The span covers the whole text, and EXCLUSIVE_INCLUSIVE lets text appended later at the
        // end take the colour too.
        builder.setSpan(foregroundSpan, 0, builder.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        return builder
    }
}
