package app.antivirus.scenes.task

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.antivirus.scenes.R
import app.cache.prefs.factory.AbstractCleanPage
import app.model.notice.IntPair
import app.model.notice.ItemInfo
import app.model.notice.NamedAction
import app.model.notice.Notice
import app.model.notice.TagGroup
import app.core.span.helper.ByteDecoder
import app.core.text.codec.impl.StringDecoder
import guard.runtime.text.codec.ByteStrings2
import kotlinx.coroutines.delay

/**
 * 摄像头检测
 */
class CameraCheckScenes : AbstractCleanPage() {

    override fun getIconResId(): Int = R.drawable.ic_camera_function

    /**
     * 任务数据：每项等待 700 毫秒后返回成功
     */
    override fun getTaskData(): TagGroup {
        val list = ArrayList<NamedAction>()
        list.add(NamedAction(StringDecoder.decode(byteArrayOf(), 196)) { delay(700); true })
        list.add(NamedAction(StringDecoder.decode(byteArrayOf(), 108)) { delay(700); true })
        list.add(NamedAction(ByteStrings2.decode(byteArrayOf(), 29)) { delay(700); true })
        return TagGroup(
            nameRss = StringDecoder.decode(byteArrayOf(), 142),
            counter = "",
            actions = list
        )
    }

    override fun getExcludedIds(): MutableList<Int> {
        return super.getExcludedIds().apply {
            addAll(mutableListOf(6))
        }
    }

    override fun createConfig(): ItemInfo? {
        return ItemInfo(
            name = "",
            statusTips = ByteStrings2.decode(byteArrayOf(), 233),
            path = null,
            layoutRange = IntPair(0, 35),
            innerLayoutRange = null,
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
        val startIndex = title.indexOf(content)
        val endIndex = startIndex + content.length
        val textColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 122))
        if (textColor != 0 && startIndex >= 0) {
            // 设置大小 + 颜色 + 加粗
            msg.setSpan(
                AbsoluteSizeSpan(30, true),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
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

        return Notice(
            key = 6,
            sloganIco = sloganIco,
            title = noticeTitle,
            desc = desc,
            content = "",
            ruleId = ruleId,
            ruleDesc = ruleDesc,
            tip = tip,
            source = source,
            ico2 = null,
            ico2Id = 0,
            toast2 = null,
            msg = msg,
            isAnimating = false,
            detailToastEnabled = false,
        )
    }
}
