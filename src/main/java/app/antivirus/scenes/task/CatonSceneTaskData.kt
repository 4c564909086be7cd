package app.antivirus.scenes.task

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.junk.JunkCleaner as ScanRequest
import app.junk.JunkCleaner.CleanerBuilder as ScanConfig
import app.apk.scan.InstalledPackageLoader
import app.apk.scan.ApkScanner as PackageScanLoader
import junk.cache.JunkCache as ScanManager
import app.binding.mapper2.DrawableIds
import app.model.notice.IntPair
import app.model.notice.ItemInfo
import app.model.notice.NamedAction
import app.model.notice.Notice
import app.model.notice.TagGroup
import app.cache.prefs.factory.AbstractCleanPage
import com.support.strings.codec.impl.StringDecoder
import app.support.span.helper.ByteDecoder as SpanHelper
import kotlinx.coroutines.delay
import org.protect.strings.codec.TextDecoder

/**
 * Supplies this clean page's icon, Notice state, ItemInfo ranges, footer actions and excluded ids
 * by overriding the AbstractCleanPage hooks.
 */
class CatonSceneTaskData : AbstractCleanPage() {

    override fun getIconResId(): Int = DrawableIds.ic_slowoptimization_function

    /**
     * Builds the Notice from decoded strings. The content is wrapped in a SpannableString so that
     * part of it can be styled before it is passed as the summary.
     */
    override fun createState(): Notice {
        val subtitle = TextDecoder.decode(byteArrayOf(), 198)
        val time = StringDecoder.decode(byteArrayOf(), 136)
        val title = StringDecoder.decode(byteArrayOf(), 33)
        val name = TextDecoder.decode(byteArrayOf(), 210)
        val desc = TextDecoder.decode(byteArrayOf(), 193)
        val path = StringDecoder.decode(byteArrayOf(), 131)
        val link = StringDecoder.decode(byteArrayOf(), 39)
        val content = StringDecoder.decode(byteArrayOf(), 138)
        val highlight = TextDecoder.decode(byteArrayOf(), 115)
        // Color.parseColor throws IllegalArgumentException when the decoded text is not a colour
        // it recognises, and createState then fails.
        val highlightColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 215))
        // Enlarge, colour and embolden the first occurrence of the highlight inside the content.
        val contentSpan = SpannableString(content).apply {
            // A parsed colour of 0, which is fully transparent black, skips all styling and leaves
            // the content plain.
            if (highlightColor != 0) {
                val idx = content.indexOf(highlight)
                // indexOf returns -1 when the highlight is absent, so spans are only added to its
                // first occurrence.
                if (idx >= 0) {
                    // The span end is exclusive. For example, a four-character highlight found at
                    // index 10 styles indexes 10 to 13, with end 14.
                    val end = idx + highlight.length
                    // With dip set to true, AbsoluteSizeSpan sizes the text at 30
                    // density-independent pixels.
                    setSpan(AbsoluteSizeSpan(30, true), idx, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    SpanHelper.setColor(highlightColor, this, idx, idx + highlight.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    SpanHelper.setStyle(Typeface.BOLD, this, idx, idx + highlight.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return Notice(
            16,
            subtitle,
            time,
            title,
            "",
            name,
            desc,
            path,
            link,
            summary = contentSpan,
            pinned = false,
        )
    }

    /**
     * The three IntPair ranges are contiguous. Each starts where the previous one ends, so
     * together they cover 0 to 94.
     */
    override fun createConfig(): ItemInfo = ItemInfo(
        name = "",
        alias = StringDecoder.decode(byteArrayOf(), 33),
        first = IntPair(0, 40),
        second = IntPair(40, 80),
        third = IntPair(80, 94),
    )

    /**
     * Each footer action is a suspend lambda that returns true after a 700 ms delay.
     */
    override fun getFooterConfig(): TagGroup = TagGroup(
        title = TextDecoder.decode(byteArrayOf(), 47),
        subtitle = "",
        entries = arrayListOf(
            NamedAction(TextDecoder.decode(byteArrayOf(), 101), suspend {
                val scanManager = ScanManager.instance
                val loaders = ArrayList<PackageScanLoader>()
                loaders.add(PackageScanLoader())
                // The first action uses one PackageScanLoader and a max count of 16. It has no
                // listener, and the submitClean callback is empty, so no result is observed here.
                val config = ScanConfig()
                config.setMaxCount(16)
                config.setFiles(loaders)
                config.listener = null
                scanManager.submitClean(ScanRequest(config)) { }
                // After submitClean returns, this waits 700 ms without blocking the thread and
                // then reports true.
                delay(700)
                true
            }),
            NamedAction(TextDecoder.decode(byteArrayOf(), 73), suspend {
                val scanManager = ScanManager.instance
                val loaders = ArrayList<InstalledPackageLoader>()
                loaders.add(InstalledPackageLoader())
                val config = ScanConfig()
                // The second action matches the first except for its InstalledPackageLoader and a
                // max count of 1.
                config.setMaxCount(1)
                config.setFiles(loaders)
                config.listener = null
                scanManager.submitClean(ScanRequest(config)) { }
                delay(700)
                true
            }),
            NamedAction(StringDecoder.decode(byteArrayOf(), 228), suspend {
                // The third action submits nothing and only waits before reporting true.
                delay(700)
                true
            })
        )
    )

    /**
     * Mutates and returns the list from the superclass. addAll does not skip ids that are already
     * present, so a duplicate is added again.
     */
    override fun getExcludedIds(): MutableList<Int> {
        val list = super.getExcludedIds()
        list.addAll(listOf(16, 10, 1, 8))
        return list
    }

}
