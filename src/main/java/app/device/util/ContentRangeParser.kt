/*
 * Turns a response range header string into a LinkPair for the given file path. startIndex comes
 * from the text between two markers, and endIndex comes from the second of four separator-split
 * values found after a third marker. parse keeps no state, so calls may happen in any order. A
 * number that fails to convert is logged, and the field keeps its earlier value.
 */
package app.device.util

import android.util.Log
import app.common.math.util.range.convert.RangeUtil
import app.model.notice.LinkPair
import app.strings.append.decode.core.ByteDecoder
import app.strings.text.decode.core.StringDecoder
import lib.resources.strings.pool.ResIds

/**
 * 解析ContentRange值
 */
object ContentRangeParser {
    fun parse(filePath: String, respContentRangeStr: String?): LinkPair {
        val pair = LinkPair(filePath, "")
        // Null or empty input is reported as startIndex -1. Any other input starts at 0, so a
        // result of 0 can also mean no start value was read.
        if (respContentRangeStr == null || respContentRangeStr.isEmpty()) {
            pair.startIndex = -1
            return pair
        } else {
            pair.startIndex = 0
        }
        var start = respContentRangeStr.indexOf(ResIds.decode(byteArrayOf(), 126), ignoreCase = true)
        // Only positive positions pass, so a marker found at index 0 counts as absent. The offset
        // of 10 moves past the marker to the value that follows it.
        if (start > 0) {
            //跳过标记之后的固定长度
            start += 10
        }
        val end = respContentRangeStr.indexOf(ResIds.decode(byteArrayOf(), 66), ignoreCase = true)
        // The start value is read only when both markers are present and in order. For example,
        // start 12 and end 17 take the five characters at 12..16.
        if (start > 0 && end > 0 && start < end) {
            val startStr = respContentRangeStr.substring(start, end)
            Log.i(ResIds.decode(byteArrayOf(), 133), ResIds.decode(byteArrayOf(), 141) + startStr)
            // A non-integer value leaves startIndex at 0, and the text is logged.
            try {
                pair.startIndex = startStr.toInt()
            } catch (e: Exception) {
                val tag = StringDecoder.decode(byteArrayOf(), 120)
                val builder = StringBuilder()
                ByteDecoder.appendDecoded(byteArrayOf(), 155, builder, startStr)
                Log.e(tag, builder.append(ResIds.decode(byteArrayOf(), 121)).toString())
            }
        }

        val sla = respContentRangeStr.indexOf(ResIds.decode(byteArrayOf(), 247))
        if (sla > 0) {
            // The values begin 8 characters after the third marker and run up to the first closing
            // marker.
            val ranges = respContentRangeStr.substring(sla + 8,
                    respContentRangeStr.indexOf(ResIds.decode(byteArrayOf(), 59)))
            val rangeItems =
                    ranges.split(ResIds.decode(byteArrayOf(), 240)) //分割为各值
            // All four items must parse as floats and pass RangeUtil.checkValue, but only the
            // second result is kept as endIndex. If there are fewer than four items or a number is
            // bad, the failure is logged, and endIndex keeps whatever was set before it.
            try {
                RangeUtil.checkValue(rangeItems[0].toFloat())
                pair.endIndex = RangeUtil.checkValue(rangeItems[1].toFloat())
                RangeUtil.checkValue(rangeItems[2].toFloat())
                RangeUtil.checkValue(rangeItems[3].toFloat())
            } catch (e: Exception) {
                val tag = StringDecoder.decode(byteArrayOf(), 103)
                val builder = StringBuilder()
                ByteDecoder.appendDecoded(byteArrayOf(), 128, builder, ranges)
                Log.e(tag, builder.append(ResIds.decode(byteArrayOf(), 178)).toString())
            }
        }

        return pair
    }

    /**
     * Runs once, when the object is first used.
     */
    init {
        StringDecoder.decode(byteArrayOf(), 162)
    }
}
