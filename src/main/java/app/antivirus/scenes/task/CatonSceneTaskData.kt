package app.antivirus.scenes.task

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import com.cleaner.cleanlib.scan.ScanRequest
import com.cleaner.cleanlib.scan.config.ScanConfig
import app.apk.scan.InstalledPackageLoader
import app.apk.scan.PackageScanLoader
import com.cleaner.cleanlib.scan.manager.ScanManager
import app.binding.mapper2.DrawableIds
import app.model.notice.IntPair
import app.model.notice.ItemInfo
import app.model.notice.NamedAction
import app.model.notice.Notice
import app.model.notice.TagGroup
import app.cache.prefs.factory.AbstractCleanPage
import com.support.strings.codec.impl.StringDecoder
import com.support.text.span.SpanHelper
import kotlinx.coroutines.delay
import org.protect.strings.codec.TextDecoder

class CatonSceneTaskData : AbstractCleanPage() {

    override val iconResId: Int get() = DrawableIds.ic_slowoptimization_function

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
        val highlightColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 215))
        // Enlarge, colour and embolden the first occurrence of the highlight inside the content.
        val contentSpan = SpannableString(content).apply {
            if (highlightColor != 0) {
                val idx = content.indexOf(highlight)
                if (idx >= 0) {
                    val end = idx + highlight.length
                    setSpan(AbsoluteSizeSpan(30, true), idx, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    SpanHelper.setForegroundColor(highlightColor, this, idx, idx + highlight.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    SpanHelper.setTextStyle(Typeface.BOLD, this, idx, idx + highlight.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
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
            icon = contentSpan,
            showCheck = false,
        )
    }

    override fun createConfig(): ItemInfo = ItemInfo(
        title = "",
        desc = StringDecoder.decode(byteArrayOf(), 33),
        time = IntPair(0, 40),
        size = IntPair(40, 80),
        delete = IntPair(80, 94),
    )

    override fun getFooterConfig(): TagGroup = TagGroup(
        name = TextDecoder.decode(byteArrayOf(), 47),
        desc = "",
        actionList = arrayListOf(
            NamedAction(TextDecoder.decode(byteArrayOf(), 101), suspend {
                val scanManager = ScanManager.getInstance()
                val loaders = ArrayList<PackageScanLoader>()
                loaders.add(PackageScanLoader())
                val config = ScanConfig()
                config.setType(16)
                config.setLoaders(loaders)
                config.listener = null
                scanManager.scan(ScanRequest(config)) { }
                delay(700)
                true
            }),
            NamedAction(TextDecoder.decode(byteArrayOf(), 73), suspend {
                val scanManager = ScanManager.getInstance()
                val loaders = ArrayList<InstalledPackageLoader>()
                loaders.add(InstalledPackageLoader())
                val config = ScanConfig()
                config.setType(1)
                config.setLoaders(loaders)
                config.listener = null
                scanManager.scan(ScanRequest(config)) { }
                delay(700)
                true
            }),
            NamedAction(StringDecoder.decode(byteArrayOf(), 228), suspend {
                delay(700)
                true
            })
        )
    )

    override fun getExcludedIds(): MutableList<Int?> {
        val list = super.getExcludedIds()
        list.addAll(listOf(16, 10, 1, 8))
        return list
    }

}
