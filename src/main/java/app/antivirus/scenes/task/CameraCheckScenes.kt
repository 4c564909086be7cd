/*
 * Supplies one cleaning page to the AbstractCleanPage base: an icon, a footer group of three named
 * steps, an extra excluded id, item settings and a default notice card. createState builds the
 * card's summary from a title string, styling one substring of it when that substring is present
 * and a non-zero color parses.
 */
package app.antivirus.scenes.task

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.binding.mapper2.DrawableIds
import app.cache.prefs.factory.AbstractCleanPage
import app.model.notice.IntPair
import app.model.notice.ItemInfo
import app.model.notice.NamedAction
import app.model.notice.Notice
import app.model.notice.TagGroup
import app.support.span.helper.ByteDecoder
import app.core.text.codec.impl.StringDecoder
import guard.runtime.text.codec.ByteStrings2
import kotlinx.coroutines.delay

/**
 * 摄像头检测
 */
class CameraCheckScenes : AbstractCleanPage() {

    override fun getIconResId(): Int = DrawableIds.ic_camera_function

    /**
     * 任务数据：每项等待 700 毫秒后返回成功
     */
    override fun getFooterConfig(): TagGroup {
        val list = ArrayList<NamedAction>()
        // Each step suspends for 700 ms and then returns true, so every step reports success; run
        // one after another, the three take about 2100 ms.
        list.add(NamedAction(StringDecoder.decode(byteArrayOf(), 196)) { delay(700); true })
        list.add(NamedAction(StringDecoder.decode(byteArrayOf(), 108)) { delay(700); true })
        list.add(NamedAction(ByteStrings2.decode(byteArrayOf(), 29)) { delay(700); true })
        return TagGroup(
            title = StringDecoder.decode(byteArrayOf(), 142),
            subtitle = "",
            entries = list
        )
    }

    override fun getExcludedIds(): MutableList<Int> {
        // Keeps whatever ids the base class excludes and appends 6 to that same list.
        return super.getExcludedIds().apply {
            addAll(mutableListOf(6))
        }
    }

    override fun createConfig(): ItemInfo {
        return ItemInfo(
            name = "",
            alias = ByteStrings2.decode(byteArrayOf(), 233),
            first = null,
            second = IntPair(0, 35),
            third = null,
        )
    }

    /**
     * 创建卡片默认状态
     */
    override fun createState(): Notice {
        val sloganIco = StringDecoder.decode(byteArrayOf(), 63)
        val noticeTitle = StringDecoder.decode(byteArrayOf(), 81)
        val desc = StringDecoder.decode(byteArrayOf(), 228)
        val ruleId = ByteStrings2.decode(byteArrayOf(), 86)
        val ruleDesc = StringDecoder.decode(byteArrayOf(), 119)
        val tip = StringDecoder.decode(byteArrayOf(), 250)
        val source = ByteStrings2.decode(byteArrayOf(), 121)
        val title = StringDecoder.decode(byteArrayOf(), 44)
        val content = ByteStrings2.decode(byteArrayOf(), 36)

        val msg = SpannableString(title)
        // indexOf gives -1 when content does not occur in title, and the check below then leaves
        // msg unstyled. For example, title "abcde" with content "cd" gives start 2 and end 4.
        val startIndex = title.indexOf(content)
        val endIndex = startIndex + content.length
        // parseColor throws on a string it cannot parse; a parsed value of 0 also skips all
        // styling.
        val textColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 122))
        if (textColor != 0 && startIndex >= 0) {
            // 设置大小 + 颜色 + 加粗
            msg.setSpan(
                AbsoluteSizeSpan(30, true),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Color and bold cover the same range as the size span, end exclusive, so the
            // highlighted text gets all three styles together.
            ByteDecoder.setColor(
                textColor,
                msg,
                startIndex,
                startIndex + content.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ByteDecoder.setStyle(
                Typeface.BOLD,
                msg,
                startIndex,
                startIndex + content.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // The styled msg goes into summary; the decoded strings fill the other text fields.
        return Notice(
            type = 6,
            key = sloganIco,
            tag = noticeTitle,
            label = desc,
            hint = "",
            subtitle = ruleId,
            title = ruleDesc,
            body = tip,
            extra = source,
            actions = null,
            timestamp = 0,
            owner = null,
            summary = msg,
            dismissed = false,
            pinned = false,
        )
    }
}
