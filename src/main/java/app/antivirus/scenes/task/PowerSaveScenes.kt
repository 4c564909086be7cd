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
import app.base.ext.async.core.util.AdLog
import app.common.span.core.SpanUtils
import app.common.text.core.util.TextDecoder
import resource.ids.text.codec.StringDecoder

open class PowerSaveScenes : AbstractCleanPage() {

    override fun createState() = Notice(
        itemTypeId = 22,
        size = StringDecoder.decode(byteArrayOf(), 121),
        sizeUnit = TextDecoder.decode(byteArrayOf(), 247),
        priorityIds = StringDecoder.decode(byteArrayOf(), 70),
        typeId = "",
        displayName = StringDecoder.decode(byteArrayOf(), 116),
        summaryText = TextDecoder.decode(byteArrayOf(), 230),
        actionName = TextDecoder.decode(byteArrayOf(), 129),
        deviceModel = StringDecoder.decode(byteArrayOf(), 247),
        priorityLevel = Priority.HIGH_PRIORITY,
        spannableNote = run {
            val content = StringDecoder.decode(byteArrayOf(), 94)
            val keyword = TextDecoder.decode(byteArrayOf(), 251)
            val color = Color.parseColor(
                StringDecoder.decode(byteArrayOf(), 209)
            )
            val text = SpannableString(content)
            // Highlight the keyword inside the note: larger size, colour and style
            if (color != 0) {
                val start = content.indexOf(keyword)
                if (start >= 0) {
                    val end = keyword.length + start
                    text.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                    SpanUtils.setColorSpan(color, text, start, keyword.length + start, 33)
                    SpanUtils.setStyleSpan(1, text, start, keyword.length + start, 33)
                }
            }
            text
        },
        isChecked = false
    )

    override fun createConfig() = ItemInfo(
        tagDescription = "",
        iconPath = TextDecoder.decode(byteArrayOf(), 244),
        groupChoice = null,
        triangleRegion = IntPair(0, 68),
        viewOnceRegion = IntPair(68, 114)
    )

    override fun getIconResId() = DrawableIds.ic_saving_function

    override fun getExcludedIds() = super.getExcludedIds().apply {
        addAll(listOf(22, 2))
    }

    override fun getFooterConfig(): TagGroup {
        val actions = mutableListOf<NamedAction>()
        actions.add(
            NamedAction(
                label = StringDecoder.decode(byteArrayOf(), 130),
                function = {
                    AdLog.delay(700L)
                    true
                }
            )
        )
        actions.add(
            NamedAction(
                label = TextDecoder.decode(byteArrayOf(), 110),
                function = {
                    AdLog.delay(700L)
                    true
                }

            )
        )
        actions.add(
            NamedAction(
                label = TextDecoder.decode(byteArrayOf(), 5),
                function = {
                    AdLog.delay(700L)
                    true
                }

            )
        )

        return TagGroup(
            styleClass = TextDecoder.decode(byteArrayOf(), 24),
            identifier = "",
            actions = actions
        )
    }
}
