/*
 * Builds a power-saving page on top of AbstractCleanPage by overriding its factory and
 * configuration hooks. createState produces a high-priority Notice whose summary has its keyword
 * enlarged, coloured and styled. The other hooks add an ItemInfo with two adjacent ranges, an
 * icon, two extra excluded ids and a footer of three actions. The state, config and footer are
 * built anew on every call.
 */
package app.antivirus.scenes.task

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.binding.mapper2.DrawableIds
import app.model.notice.IntPair
import app.model.notice.ItemInfo
import app.model.notice.NamedAction
import app.model.notice.Notice
import app.model.notice.Priority
import app.model.notice.TagGroup
import app.cache.prefs.factory.AbstractCleanPage
import app.sdk.common.ad.log.util.AdLog
import app.support.span.helper.ByteDecoder as SpanUtils
import app.common.text.core.util.TextDecoder
import resource.ids.text.codec.StringDecoder

open class PowerSaveScenes : AbstractCleanPage() {

    override fun createState() = Notice(
        type = 22,
        key = StringDecoder.decode(byteArrayOf(), 121),
        tag = TextDecoder.decode(byteArrayOf(), 247),
        label = StringDecoder.decode(byteArrayOf(), 70),
        hint = "",
        subtitle = StringDecoder.decode(byteArrayOf(), 116),
        title = TextDecoder.decode(byteArrayOf(), 230),
        body = TextDecoder.decode(byteArrayOf(), 129),
        extra = StringDecoder.decode(byteArrayOf(), 247),
        owner = Priority.HIGH_PRIORITY,
        summary = run {
            val content = StringDecoder.decode(byteArrayOf(), 94)
            val keyword = TextDecoder.decode(byteArrayOf(), 251)
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so a
            // bad colour makes createState fail instead of falling back.
            val color = Color.parseColor(
                StringDecoder.decode(byteArrayOf(), 209)
            )
            val text = SpannableString(content)
            // Highlight the keyword inside the note: larger size, colour and style
            if (color != 0) {
                val start = content.indexOf(keyword)
                // indexOf returns -1 when the keyword is missing, and only its first occurrence is
                // styled; for example, a keyword of length 4 found at index 5 gives the range 5 to
                // 9, end exclusive.
                if (start >= 0) {
                    val end = keyword.length + start
                    // The true flag makes 30 a dip size, and the flag 33 equals
                    // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                    text.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                    SpanUtils.setColor(color, text, start, keyword.length + start, 33)
                    SpanUtils.setStyle(1, text, start, keyword.length + start, 33)
                }
            }
            text
        },
        dismissed = false
    )

    /**
     * The second and third pairs meet at 68, where the second ends and the third starts.
     */
    override fun createConfig() = ItemInfo(
        name = "",
        alias = TextDecoder.decode(byteArrayOf(), 244),
        first = null,
        second = IntPair(0, 68),
        third = IntPair(68, 114)
    )

    override fun getIconResId() = DrawableIds.ic_saving_function

    /**
     * apply adds 22, the same number as the Notice type, and 2 to the collection super returns,
     * then returns that same collection.
     */
    override fun getExcludedIds() = super.getExcludedIds().apply {
        addAll(listOf(22, 2))
    }

    /**
     * Every action calls AdLog.delay with 700 and then returns true, so none of them reports
     * failure.
     */
    override fun getFooterConfig(): TagGroup {
        val actions = mutableListOf<NamedAction>()
        actions.add(
            NamedAction(
                label = StringDecoder.decode(byteArrayOf(), 130),
                action = {
                    AdLog.delay(700L)
                    true
                }
            )
        )
        actions.add(
            NamedAction(
                label = TextDecoder.decode(byteArrayOf(), 110),
                action = {
                    AdLog.delay(700L)
                    true
                }

            )
        )
        actions.add(
            NamedAction(
                label = TextDecoder.decode(byteArrayOf(), 5),
                action = {
                    AdLog.delay(700L)
                    true
                }

            )
        )

        // The entries list keeps the three actions in the order they were added.
        return TagGroup(
            title = TextDecoder.decode(byteArrayOf(), 24),
            subtitle = "",
            entries = actions
        )
    }
}
