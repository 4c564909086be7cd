package app.antivirus.scenes.task

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.binding.mapper2.DrawableIds
import app.crashreport.FragmentHelper
import app.landing.header.EnvelopeHeaderFragment
import app.media.model2.ValueConsumer
import app.model.notice.GuideHost
import app.model.notice.Notice
import app.model.notice.PriorityItem
import app.redpack.envelope.EnvelopeTestFragment

class RedPacketFunction : AbstractCleanPage() {
    lateinit var priorityItems: List<PriorityItem>

    override val excludedIds: MutableList<Int>
        get() = super.excludedIds.apply {
            addAll(mutableListOf(19))
        }
    override fun showOptionFragment(
        activity: FragmentActivity,
        group: ViewGroup,
        host: GuideHost
    ) {
        FragmentHelper.instance.addFragment(
            activity.supportFragmentManager,
            EnvelopeHeaderFragment(),
            group.id,
            ""
        )
    }

    override val iconResId: Int
        get() = DrawableIds.ic_redpacket_function

    override fun createState(): Notice {
        val prefix = oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 186)
        val highlight = oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 39)

        // 1. 创建完整文本
        val fullText = oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 141)
        val textColor = Color.parseColor(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 220))
        // 2. 创建带样式的可变字符串
        val spannable = SpannableString(fullText)

        if (textColor != 0) {
            // 3. 定位需要高亮的文本区域
            val startIndex = fullText.indexOf(highlight)
            val endIndex = startIndex + highlight.length

            // 4. 检查索引有效性
            if (startIndex >= 0) {
                // 5. 设置字号与前景色(文本颜色)
                spannable.setSpan(
                    AbsoluteSizeSpan(30, true), // 字号设置
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.setColorSpan(
                    textColor, spannable, startIndex,
                    highlight.length + startIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // 6. 添加粗体样式(字体增粗)
                oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.setStyleSpan(
                    Typeface.BOLD,
                    spannable,
                    startIndex,
                    highlight.length + startIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

            }
        }
        return Notice(
            taskId = 19,
            id = oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 229),
            corner = prefix,
            title = oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 96),
            tag = oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 249),
            accent = oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 96),
            hint = oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 19),
            description = oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.oO00O0oo(byteArrayOf(), 215, StringBuilder().append(
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 124)).append((10..20).random())),
            moreInfo = oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 53),
            hintSpannable = spannable,
            enabled = true
        )
    }

    override fun showConfirmFragment(
        activity: FragmentActivity,
        group: ViewGroup,
        onFinished: ValueConsumer<Boolean>
    ) {
        FragmentHelper.instance.addFragment(
            activity.supportFragmentManager,
            EnvelopeTestFragment().also {
                it.onFinished = onFinished
            },
            group.id,
            ""
        )
    }
}
