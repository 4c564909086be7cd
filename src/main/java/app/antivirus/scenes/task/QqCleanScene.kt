package app.antivirus.scenes.task

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.keyboard.files.ScopeHelper
import app.antivirus.base.junk.scanner.JunkScanner
import app.antivirus.base.junk.type.ScanConfigs
import app.antivirus.scenes.R
import app.cache.prefs.factory.AbstractCleanPage
import app.cache.prefs.factory.GuideFeatureFlags
import app.model.notice.Notice
import app.model.notice.Priority
import app.talberio.router.RouterNavigator
import app.common.helper.text.span.TextHelper
import app.common.util.text.codec.StringDecoder
import app.tools.file.size.util.format.SizeFormatter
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
        priority = Priority.NORMAL,
        nonClickable = false,
    )

    override fun executorTask(callback: (() -> Unit)?) {
        var totalSize = 0L
        var fileCount = 0L
        ScopeHelper.launch {
            val scanner = JunkScanner.getInstance()

            // 扫描QQ相关目录
            val config = ScanConfigs.create(recursive = true)
            scanner.scan(config) { result ->
                totalSize += result.totalSize
                val groups = result.groups
                if (groups != null) {
                    for (group in groups) {
                        fileCount += group.items?.size ?: 0
                    }
                }
            }

            // 判断是否可清理
            if (!isConditionMet(4)) {
                cleaned = true
            }
            if (totalSize <= 1024000L) {
                cleaned = true
            }

            // 格式化大小
            val sizeStr = SizeFormatter.formatValue(totalSize) +
                SizeFormatter.formatUnit(totalSize)

            val notice = state

            // 生成摘要
            val content = if (totalSize == 0L) {
                StringDecoder.decode(byteArrayOf(), 139)
            } else {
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
                if (start >= 0) {
                    val end = highlight.length + start
                    spannable.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                    TextHelper.setColorSpan(color, spannable, start, highlight.length + start, 33)
                    TextHelper.setStyleSpan(1, spannable, start, highlight.length + start, 33)
                }
            }
            notice.summary = spannable

            state.body = if (GuideFeatureFlags.getInstance().isEnabled()) {
                ByteStrings2.decode(byteArrayOf(), 25)
            } else formatSizeSummary(totalSize, fileCount)

            callback?.invoke()
        }
    }

    override fun startCleanup(scope: Context): Boolean {
        // 显示确认弹窗
        showConfirmDialog(scope) { confirmed: Boolean ->
            if (confirmed) {
                // 跳转QQ专清页面
                RouterNavigator.navigateWithPostcard(
                    scope, StringDecoder.decode(byteArrayOf(), 52),
                    WebService.QQ_CLEAN
                )
                recordCleanup()
            }
        }
        return true
    }

    override fun omitted(): MutableList<Int> {
        val list = super.omitted()
        list.addAll(listOf(25, 101, 1, 10, 8, 16))
        return list
    }

    override fun getIconRes(): Int = R.drawable.ic_qq_function

    override fun shouldUseConfirmDialog(): Boolean = true
}
