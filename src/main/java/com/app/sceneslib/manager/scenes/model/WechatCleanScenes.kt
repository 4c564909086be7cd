/*
 * Scans an app's junk in the background, builds a summary notice from the total size and item
 * count, and, once the user confirms, opens the cleanup screen. onResult fills in the notice that
 * createState builds, reaching it through getState. It marks the scene as cleaned when the app
 * check fails or little junk turns up. The callback runs only after both text fields are set.
 */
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
import app.util.SizeFormatter
import app.support.span.helper.ByteDecoder as SpanHelper
import app.antivirus.scenes.task.PostcardExtraTwo
import org.textpool.codec.table.ByteStrings2

class WechatCleanScenes : AbstractCleanPage() {
    override fun startCleanup(context: Context): Boolean {
        // Navigation and recordCleanup happen only on confirmation; a refusal does nothing.
        confirmThen(context) { confirmed ->
            if (confirmed) {
                RouterNavigator.navigateWithPostcard(
                    context,
                    ByteStrings2.decode(byteArrayOf(), 248),
                    PostcardExtraTwo
                )
                recordCleanup()
            }
        }
        // Returns true whatever the confirmation result is.
        return true
    }

    override fun getExcludedIds(): MutableList<Int> {
        // Adds six ids to the parent's list without checking for duplicates, so an id already
        // present appears twice.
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

    override fun onResult(callback: () -> Unit) {
        // Both totals start at zero on each onResult call and grow only inside the scan callback.
        var totalSize = 0L
        var itemCount = 0L
        ScopeHelper.launch {
            JunkCache.instance.silentScan(
                ClientFactory.createHttp1Client(large = true),
            ) { snapshot ->
                totalSize += snapshot.sequence
                // Each group adds its child count, and null items or children add nothing, so
                // groups with 3 and 2 children give 5.
                snapshot.items?.forEach { group ->
                    itemCount += group.children?.size ?: 0
                }
            }
            // Mark the scan as done when the check fails or little junk was found
            hasInstalledApp(2).also {
                if (!it) {
                    cleaned = true
                }
            }
            // This check runs after the app check, and either one can set the flag. A total of
            // 500,000 sets it here, and zero does too; 2,000,000 leaves it to the app check.
            if (totalSize <= 1024000) {
                cleaned = true
            }
            // Value and unit are joined with no separator, and this exact text is searched for
            // below.
            val sizeStr = "${SizeFormatter.formatValue(totalSize)}${SizeFormatter.formatUnit(totalSize)}"
            val notice = getState()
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
                // Only the first occurrence is styled. If the content does not contain the size,
                // as in the zero-size message, no span is applied.
                val start = content.indexOf(highlight)
                if (start >= 0) {
                    val end = highlight.length + start
                    // 30 is in dip units. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at
                    // either edge stays outside the span.
                    spannable.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                    SpanHelper.setColor(color, spannable, start, highlight.length + start, 33)
                    SpanHelper.setStyle(1, spannable, start, highlight.length + start, 33)
                }
            }
            notice.summary = spannable
            // The feature flag chooses fixed text over the computed size-and-count summary.
            getState().body =
                if (GuideFeatureFlags.getInstance().isEnabled()) {
                    StringDecoder.decode(byteArrayOf(), 94)
                } else {
                    formatSizeSummary(totalSize, itemCount)
                }
            callback?.invoke()
        }
    }

    override fun getIconResId(): Int = DrawableIds.ic_wechat_function

    override fun createState(): Notice {
        (400..700).random()
        // The first argument, 21, is also among the ids that getExcludedIds adds.
        return Notice(
            21,
            ByteStrings2.decode(byteArrayOf(), 169),
            ByteStrings2.decode(byteArrayOf(), 103),
            StringDecoder.decode(byteArrayOf(), 21),
            "",
            ByteStrings2.decode(byteArrayOf(), 213),
            StringDecoder.decode(byteArrayOf(), 171),
            "",
            StringDecoder.decode(byteArrayOf(), 36),
            owner = Priority.DEFAULT,
            pinned = false
        )
    }
}
