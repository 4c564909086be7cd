/*
 * Keeps scanned app entries that are enabled or older than three days, stores them newest install
 * first in entriesRef, then sets the scene content to a title with the entry count highlighted.
 * The count is read back through getEntries after the store.
 */
package app.news.wifi.tip

import android.graphics.Color
import app.crashreport.AppLog2
import app.cache.throttle.FileScanner
import com.base.core.app.di.holder.AppComponentHolder
import com.base.core.app.ui.text.SpanUtils
import com.strings.builder.impl.core.StringAppender
import com.strings.decode.impl.core.StringDecoder
import guard.text.cipher.runtime.StringCipher

/**
 * 【无用应用弹窗】筛选无用安装包，按安装时间倒序保存，并更新弹窗文案
 */

suspend fun ApkUselessPopupScenes.checkUselessApk(): Boolean {

    var useless = FileScanner.scanAppFiles()
    var useless1 = useless.filter {
        val context = AppComponentHolder.baseAppComponent.context
        val enabled = try {
            // the scanner keeps the package name in appName (packageName holds the label)
            context.packageManager.getApplicationInfo(it.appName, 0).enabled
        } catch (e: Exception) {
            // A lookup failure, such as an uninstalled package, counts as disabled, leaving the
            // age test to decide.
            false
        }
        val diff = System.currentTimeMillis() - it.versionCode
        AppLog2.e(
            StringCipher.decrypt(byteArrayOf(), 182),
            StringDecoder.decode(byteArrayOf(), 230) + enabled + StringDecoder.decode(byteArrayOf(), 125) + diff
        )
        // The bound is 259,200,000 ms; a disabled entry with diff 100,000,000 is dropped.
        enabled || diff > 3 * 24 * 3600 * 1000L   // 应用已启用，或已超过3天
    }
    entriesRef.set(useless1.sortedWith(ApkRecencyComparator()))

    // A null list from getEntries yields a count of "0".
    val countStr = (getEntries()?.size ?: 0).toString()
    val builder = StringBuilder()
    StringAppender.appendDecoded(byteArrayOf(), 128, builder, countStr)
    val title = StringAppender.appendDecodedAndBuild(byteArrayOf(), 22, builder)

    lazyScene.content(
        SpanUtils.highlight(
            string = title,
            objs = arrayOf(countStr),
            color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 9))
        )
    )
    return true
}
