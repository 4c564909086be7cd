package com.app.sceneslib.manager.scenes.model

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.talberio.router.RouterNavigator
import app.keyboard.files.ScopeHelper
import junk.cache.JunkCache
import app.http.client.ClientFactory
import app.binding.mapper2.DrawableIds
import app.model.notice.Notice
import app.model.notice.Priority
import app.cache.prefs.factory.AbstractCleanPage
import app.cache.prefs.factory.GuideFeatureFlags
import com.guard.helper.codec.bytes.ByteDecoder
import com.guard.text.codec.bytes.StringDecoder
import com.toolkit.core.common.util.format.SizeFormatter
import org.textpool.codec.table.ByteStrings2

class WechatCleanScenes : AbstractCleanPage() {
    override fun startCleanup(context: Context): Boolean {
        confirmThen(context) { confirmed ->
            if (confirmed) {
                RouterNavigator.navigate(
                    context,
                    ByteStrings2.decode(byteArrayOf(), 248),
                    MediaItemViews.instance
                )
                recordCleanup()
            }
        }
        return true
    }

    override fun getExcludedIds(): MutableList<Int> {
        val list = super.getExcludedIds()
        list.addAll(
            listOf(
                21,
                100,
                1,
                10,
                8,
                16
            )
        )
        return list
    }

    override fun onResult(callback: (() -> Unit)?) {
        var totalSize = 0L
        var itemCount = 0L
        ScopeHelper.launch {
            JunkCache.getInstance().scan(
                ClientFactory.byName(enabled = true),
            ) { snapshot ->
                totalSize += snapshot.sequence
                snapshot.items?.forEach { group ->
                    itemCount += group.children?.size ?: 0
                }
            }
            // Mark the scan as done when the check fails or little junk was found
            hasInstalledApp(2).also {
                if (!it) {
                    isScanOver = true
                }
            }
            if (totalSize <= 1024000) {
                isScanOver = true
            }
            val sizeStr = "${SizeFormatter.getNumber(totalSize)}${SizeFormatter.getUnit(totalSize)}"
            val notice = state
            val content = if (totalSize == 0L) {
                StringDecoder.decode(byteArrayOf(), 199)
            } else {
                val builder = StringBuilder()
                ByteDecoder.appendWith(byteArrayOf(), 221, builder, sizeStr)
                ByteDecoder.finish(byteArrayOf(), 51, builder)
            }
            val highlight = sizeStr
            val color = Color.parseColor(
                ByteStrings2.decode(
                    byteArrayOf(),
                    138
                )
            )
            val spannable = SpannableString(content)
            // Enlarge, colour and embolden the size inside the summary text
            if (color != 0) {
                val start = content.indexOf(highlight)
                if (start >= 0) {
                    val end = highlight.length + start
                    spannable.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                    ByteDecoder.setColorSpan(color, spannable, start, highlight.length + start, 33)
                    ByteDecoder.setStyleSpan(1, spannable, start, highlight.length + start, 33)
                }
            }
            notice.summary = spannable
            state.setBody(
                if (GuideFeatureFlags.getInstance().isEnabled()) {
                    StringDecoder.decode(byteArrayOf(), 94)
                } else {
                    sizeDescription(totalSize, itemCount)
                }
            )
            callback?.invoke()
        }
    }

    override fun getIconResId(): Int = DrawableIds.ic_wechat_function

    override fun createState(): Notice {
        (400..700).random()
        return Notice(
            id = 21,
            task_id = ByteStrings2.decode(byteArrayOf(), 169),
            title = ByteStrings2.decode(byteArrayOf(), 103),
            body = StringDecoder.decode(byteArrayOf(), 21),
            path = "",
            module = ByteStrings2.decode(byteArrayOf(), 213),
            clean_description = StringDecoder.decode(byteArrayOf(), 171),
            summary = "",
            rule = StringDecoder.decode(byteArrayOf(), 36),
            priority = Priority.DEFAULT,
            is_top = false
        )
    }
}
