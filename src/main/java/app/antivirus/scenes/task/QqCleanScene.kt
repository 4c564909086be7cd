/*
 * A cleaning page that scans junk in the background, adds up its size and file count, and writes a
 * highlighted summary and a body text into the page's notice state. The scan callback adds to
 * local counters, and the later steps read them, so the summary shows the scan only after
 * onResult's coroutine completes. startCleanup asks for confirmation first. Only a positive answer
 * navigates to a route and records the cleanup.
 */
package app.antivirus.scenes.task

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.keyboard.files.ScopeHelper
import junk.cache.JunkCache as JunkScanner
import app.http.client.ClientFactory
import app.antivirus.scenes.R
import app.cache.prefs.factory.AbstractCleanPage
import app.cache.prefs.factory.GuideFeatureFlags
import app.model.notice.Notice
import app.model.notice.Priority
import app.talberio.router.RouterNavigator
import app.common.helper.text.span.TextHelper
import app.support.span.helper.ByteDecoder
import app.common.util.text.codec.StringDecoder
import app.util.SizeFormatter
import kotlin.random.Random
import lib.codec.text.bytes.ByteStrings2

/**
 * QQ专清。
 */
class QqCleanScene : AbstractCleanPage() {

    init {
        (400..700).random(Random.Default)
    }

    override fun createState() = Notice(
        25,
        ByteStrings2.decode(byteArrayOf(), 37),
        StringDecoder.decode(byteArrayOf(), 148),
        ByteStrings2.decode(byteArrayOf(), 176),
        "",
        StringDecoder.decode(byteArrayOf(), 246),
        ByteStrings2.decode(byteArrayOf(), 112),
        "",
        ByteStrings2.decode(byteArrayOf(), 23),
        owner = Priority.NORMAL,
        pinned = false,
    )

    /**
     * The work runs inside ScopeHelper.launch, so the caller's callback fires only after scanning
     * and formatting finish, not when onResult returns.
     */
    override fun onResult(callback: () -> Unit) {
        var totalSize = 0L
        var fileCount = 0L
        ScopeHelper.launch {
            val scanner = JunkScanner.instance

            // 扫描QQ相关目录
            val config = ClientFactory.createHttp2Client(large = true)
            // Each result adds its sequence to totalSize and the child count of every group to
            // fileCount; a null item list or null children add nothing.
            scanner.silentScan(config) { result ->
                totalSize += result.sequence
                val groups = result.items
                if (groups != null) {
                    for (group in groups) {
                        fileCount += group.children?.size ?: 0
                    }
                }
            }

            // 判断是否可清理
            if (!hasInstalledApp(4)) {
                cleaned = true
            }
            // A failed installed-app check or a total of at most 1,024,000 bytes marks the page
            // cleaned; for example, 900,000 bytes sets cleaned even when the check passes.
            if (totalSize <= 1024000L) {
                cleaned = true
            }

            // 格式化大小
            val sizeStr = SizeFormatter.formatValue(totalSize) +
                SizeFormatter.formatUnit(totalSize)

            val notice = getState()

            // 生成摘要
            val content = if (totalSize == 0L) {
                StringDecoder.decode(byteArrayOf(), 139)
            } else {
                // A non-zero total builds the text around sizeStr, so the indexOf below can find
                // the size inside it.
                val builder = StringBuilder()
                TextHelper.appendDecoded(byteArrayOf(), 11, builder, sizeStr)
                TextHelper.finishDecoded(byteArrayOf(), 31, builder)
            }
            val highlight = "$sizeStr"
            val color = Color.parseColor(ByteStrings2.decode(byteArrayOf(), 168))
            val spannable = SpannableString(content)
            // 放大并着色摘要中的大小文字
            if (color != 0) {
                val start = content.indexOf(highlight)
                // If the size text is not in content, no span is applied and the summary stays
                // plain.
                if (start >= 0) {
                    val end = highlight.length + start
                    // For a size string of 5 characters found at start, the size, color and style
                    // spans all cover start to start+5.
                    spannable.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                    ByteDecoder.setColor(color, spannable, start, highlight.length + start, 33)
                    ByteDecoder.setStyle(1, spannable, start, highlight.length + start, 33)
                }
            }
            notice.summary = spannable

            // When the guide flag is on, the body is fixed decoded text; otherwise
            // formatSizeSummary builds it from the two totals.
            getState().body = if (GuideFeatureFlags.getInstance().isEnabled()) {
                ByteStrings2.decode(byteArrayOf(), 25)
            } else formatSizeSummary(totalSize, fileCount)

            callback?.invoke()
        }
    }

    /**
     * Returns true at once; confirmation, navigation and recording happen later in the callback.
     */
    override fun startCleanup(scope: Context): Boolean {
        // 显示确认弹窗
        confirmThen(scope) { confirmed: Boolean ->
            if (confirmed) {
                // 跳转QQ专清页面
                RouterNavigator.navigateWithPostcard(
                    scope, StringDecoder.decode(byteArrayOf(), 52),
                    PostcardExtraFour
                )
                recordCleanup()
            }
        }
        return true
    }

    override fun getExcludedIds(): MutableList<Int> {
        val list = super.getExcludedIds()
        // Appends these ids to whatever the superclass returns, without removing duplicates.
        list.addAll(listOf(25, 101, 1, 10, 8, 16))
        return list
    }

    override fun getIconResId(): Int = R.drawable.ic_qq_function

    override fun needsConfirm(): Boolean = true
}
