/*
 * Builds the antivirus entry of a clean page by overriding the hooks of AbstractCleanPage: its
 * icon, an item config, a pinned notice with id 23 and a footer of three actions. The notice id
 * matches the id that getExcludedIds appends, so a change to one should be made in both. Most
 * texts come from ByteStrings2 or StringDecoder at build time.
 */
package app.antivirus.scenes.task

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import app.binding.mapper2.DrawableIds
import app.cache.prefs.factory.AbstractCleanPage
import app.model.notice.ItemInfo
import app.model.notice.IntPair
import app.model.notice.NamedAction
import app.model.notice.Notice
import app.model.notice.Priority
import app.model.notice.TagGroup
import app.sdk.common.ad.log.util.AdLog
import app.support.span.helper.ByteDecoder
import app.support.text.codec.impl.StringDecoder
import base.text.codec.bytes.ByteStrings2

class AntivirusScenes() : AbstractCleanPage() {
    override fun getExcludedIds(): MutableList<Int> {
        // Copies the parent's list before appending, so the parent's list is left unchanged; for
        // example, a parent list of [5] gives [5, 23].
        return super.getExcludedIds().toMutableList().apply { addAll(mutableListOf(23)) }
    }

    override fun getIconResId(): Int {
        return DrawableIds.ic_antivirus_function
    }

    override fun createConfig(): ItemInfo {
        // The two ranges are adjacent: the second one starts at 63, where the first one ends.
        return ItemInfo("", ByteStrings2.decode(byteArrayOf(), 12), null, IntPair(
            0, 63), IntPair(63, 93))
    }

    override fun createState(): Notice {
        val title = ByteStrings2.decode(byteArrayOf(), 81)
        val prefsLoadListStr = StringDecoder.decode(byteArrayOf(), 244)
        val checkPointEmpty = StringDecoder.decode(byteArrayOf(), 199)
        val prefNewSortBy = StringDecoder.decode(byteArrayOf(), 254)
        val minExtraNumText = ByteStrings2.decode(byteArrayOf(), 203)
        val prefBtnsContent = StringDecoder.decode(byteArrayOf(), 127)
        val linkRuleIds = ByteStrings2.decode(byteArrayOf(), 25)
        val loadFrameText = Priority.DEFAULT
        val isAbstract = StringDecoder.decode(byteArrayOf(), 48)
        val detailTitle = ByteStrings2.decode(byteArrayOf(), 126)
        return Notice(23, title, prefsLoadListStr, checkPointEmpty, "", prefNewSortBy,
        minExtraNumText, prefBtnsContent, linkRuleIds, owner = loadFrameText,
        summary = SpannableString(isAbstract).apply {
            // Color.parseColor throws on a string it cannot parse, and a parsed value of 0 skips
            // all styling.
            val textColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 196))
            if (textColor!=0){
                // Enlarges, colors and styles the first occurrence of detailTitle
                isAbstract.indexOf(detailTitle).takeIf { it>=0 }?.let {
                    // All three spans cover the same range; for example, a match at index 4 with a
                    // length of 6 covers 4 to 10. The true flag makes 30 a dip size.
                    setSpan(AbsoluteSizeSpan(30,true),it,it+detailTitle.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ByteDecoder.setColor(textColor,this,it,it+detailTitle.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ByteDecoder.setStyle(1,this,it,it+detailTitle.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }, pinned = true)
    }

    override fun getFooterConfig(): TagGroup {
        return TagGroup(title = ByteStrings2.decode(byteArrayOf(), 141), subtitle = "", entries = arrayListOf<NamedAction>().apply {
            // Each action calls AdLog.delay(700L) and then returns true.
            add(NamedAction(label = StringDecoder.decode(byteArrayOf(), 244)) { AdLog.delay(700L);true })
            add(NamedAction(label = ByteStrings2.decode(byteArrayOf(), 246)) { AdLog.delay(700L);true })
            add(NamedAction(label = StringDecoder.decode(byteArrayOf(), 149)) { AdLog.delay(700L);true })
        })
    }
}
