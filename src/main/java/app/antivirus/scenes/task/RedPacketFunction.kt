/*
 * Supplies a red-envelope entry for a cleaning page: an icon, a pinned notice card whose summary
 * text carries a styled highlighted phrase, and fragments for the option and confirm steps.
 * createState builds the Notice with type 19, and getExcludedIds adds that same 19 to the parent's
 * exclusion list. Both show methods add a fragment into the container whose id is the given
 * ViewGroup's id, and the confirm step passes its boolean result back through the caller's
 * callback.
 */
package app.antivirus.scenes.task

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.binding.mapper2.DrawableIds
import app.cache.base.callback.ResultCallback
import app.cache.prefs.factory.AbstractCleanPage
import app.crashreport.FragmentHelper
import app.landing.header.EnvelopeHeaderFragment
import app.media.model2.ValueConsumer
import app.model.notice.GuideHost
import app.model.notice.Notice
import app.model.notice.PriorityItem
import app.redpack.envelope.EnvelopeTestFragment
import app.redpack.scenes.data.scene.type.EnvelopeScene
import app.support.span.helper.ByteDecoder

class RedPacketFunction : AbstractCleanPage(), EnvelopeScene {
    /**
     * Starts empty, so the scene has no envelope items until something assigns this list.
     */
    override var envelopes: List<PriorityItem> = emptyList()

    override fun getExcludedIds(): MutableList<Int> =
        super.getExcludedIds().apply {
            // Appends to the parent's list without checking for duplicates, so 19 appears twice if
            // the parent already includes it.
            addAll(mutableListOf(19))
        }
    override fun showOptionFragment(
        activity: FragmentActivity,
        group: ViewGroup,
        host: GuideHost
    ) {
        // The header fragment is added with an empty tag, so it cannot be found later by tag.
        FragmentHelper.instance.addFragment(
            activity.supportFragmentManager,
            EnvelopeHeaderFragment(),
            group.id,
            ""
        )
    }

    override fun getIconResId(): Int =
        DrawableIds.ic_redpacket_function

    override fun createState(): Notice {
        val prefix = oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 186)
        val highlight = oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 39)

        // 1. 创建完整文本
        val fullText = oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 141)
        val textColor = Color.parseColor(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 220))
        // 2. 创建带样式的可变字符串
        val spannable = SpannableString(fullText)

        // Styling is applied only when the parsed color is nonzero, so a color value of 0 leaves
        // the summary as plain text.
        if (textColor != 0) {
            // 3. 定位需要高亮的文本区域
            val startIndex = fullText.indexOf(highlight)
            // If highlight is missing, startIndex is -1 and this end value is meaningless, which
            // is why the next check guards on startIndex. For example, a highlight of length 3
            // found at index 4 gives a span from 4 to 7, with 7 excluded.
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
                // The color and bold spans cover the same range as the 30dp size span, so the
                // whole highlighted phrase gets all three styles.
                security.text.ops.TextOps.setColorSpan(
                    textColor, spannable, startIndex,
                    highlight.length + startIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // 6. 添加粗体样式(字体增粗)
                ByteDecoder.setStyle(
                    Typeface.BOLD,
                    spannable,
                    startIndex,
                    highlight.length + startIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

            }
        }
        return Notice(
            type = 19,
            key = oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 229),
            tag = prefix,
            label = oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 96),
            hint = oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 249),
            subtitle = oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 96),
            title = oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 19),
            body = oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.oO00O0oo(byteArrayOf(), 215, StringBuilder().append(
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 124)).append((10..20).random())),
            extra = oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 53),
            summary = spannable,
            pinned = true
        )
    }

    override fun showConfirmFragment(
        activity: FragmentActivity,
        group: ViewGroup,
        onFinished: ResultCallback<Boolean>
    ) {
        FragmentHelper.instance.addFragment(
            activity.supportFragmentManager,
            EnvelopeTestFragment().also {
                // Wraps onFinished::accept, so the boolean the fragment reports on completion goes
                // straight to the caller's callback.
                it.completeCallback = ValueConsumer(onFinished::accept)
            },
            group.id,
            ""
        )
    }
}
