/*
 * Turns a File into a Uri and cuts a string at a marker. Both take their constant text from
 * StringDecoder, and getFileUri also needs the application from AppComponentHolder.
 */
package app.common.util

import android.net.Uri
import android.os.Build
import java.io.File
import androidx.core.content.FileProvider
import app.bootstrap.text.codec.impl.StringDecoder
import app.base.platform.runtime.core.holder.AppComponentHolder

/**
 * 简单文件工具类
 */
object FileHelper {
    
    /**
     * 从标识符所在位置截取字符串（包含标识符），找不到时返回空串
     */
    @JvmStatic
    fun substringAfterMark(str: String): String {
        // Only the first marker counts, and the result keeps the marker itself: a marker at index
        // 3 of a 10-char string leaves its last 7 chars.
        val markIndex = str.indexOf(StringDecoder.decode(byteArrayOf(), 232))
        return if (markIndex >= 0) {
            str.substring(markIndex)
        } else {
            ""
        }
    }
    
    /**
     * 获取文件的Uri
     */
    @JvmStatic
    fun getFileUri(file: File): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val app = AppComponentHolder.baseAppComponent.application
            FileProvider.getUriForFile(app, StringDecoder.decode(byteArrayOf(), 249), file)
        } else {
            Uri.fromFile(file)
        }
    }
}
