/*
 * Builds the phone-speed cleaning page on top of AbstractCleanPage. It measures external storage
 * use once, when the page is built, and shows that percentage enlarged and coloured inside the
 * notice button. It also supplies a footer of three timed actions. Two of them start junk-clean
 * jobs in the background, one over a PackageScanLoader and one over a CacheScanLoader, and both
 * add each reported size into one shared running total. Every action waits one second and reports
 * success, and setTaskData posts the current total as the task result.
 */
package app.antivirus.scenes.task

import android.graphics.Color
import android.os.Environment
import android.os.StatFs
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import app.common.text.codec.bytes.ByteStrings
import app.support.span.helper.ByteDecoder as SpanHelper
import app.junk.JunkCleaner
import junk.cache.JunkCache
import app.articles.sync.CacheScanner as CacheScanLoader
import app.apk.scan.ApkScanner as PackageScanLoader
import app.keyboard.files.ScopeHelper
import app.binding.mapper2.DrawableIds
import app.model.notice.IntPair
import app.model.notice.ItemInfo
import app.model.notice.NamedAction
import app.model.notice.Notice
import app.model.notice.TagGroup
import app.network.wifi.NetworkData
import app.cache.prefs.factory.AbstractCleanPage
import app.cache.prefs.factory.GuideFeatureFlags
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.delay
import util.text.codec.strings.StringCodec

class PhoneSpeedScenes(
) : AbstractCleanPage() {
    // Share of external storage in use, truncated to two decimals, e.g. "42.17%"
    @JvmField
    val storageUsage = run {
        val s = Environment.getExternalStorageDirectory().path
        val statFs = StatFs(s)
        val blockCount: Long = statFs.blockCount.toLong()
        val availableBlocks: Long = statFs.availableBlocks.toLong()
        val blockSize: Double = statFs.blockSize.toDouble()
        var proportion = 1 - blockSize * availableBlocks / (blockCount * blockSize)
        proportion *= 100
        BigDecimal(proportion).setScale(2, RoundingMode.DOWN).toDouble().toString() + "%"
    }
    override fun getIconResId(): Int {
        return DrawableIds.ic__mobilacceleration_function
    }

    override fun getExcludedIds(): MutableList<Int> {
        val baseList = super.getExcludedIds()
        // These ids are appended to the inherited list without a duplicate check, so an id already
        // present appears twice.
        val specificIds = listOf(1, 8, 10, 16)
        baseList.addAll(specificIds)
        return baseList
    }
    override fun createConfig(): ItemInfo{
        // The two pairs meet at 60, so together they cover 0 to 117 without a gap.
        return ItemInfo("", ByteStrings.decode(byteArrayOf(), 233), null, IntPair(0, 60), IntPair(60, 117))
    }
    override fun createState(): Notice {
        val titleText = StringCodec.decode(byteArrayOf(), 10)
        val contentText = StringCodec.decode(byteArrayOf(), 188)
        val statusText = ByteStrings.decode(byteArrayOf(), 37)
        val rawFreeSpace = StringCodec.decode(byteArrayOf(), 178)
        val precedingText = ByteStrings.decode(byteArrayOf(), 139)
        val text = ByteStrings.decode(byteArrayOf(), 110)
        val descText = ByteStrings.decode(byteArrayOf(), 48)
        // storageUsage is appended last, so the search below always finds it, at the latest at the
        // end of the button text.
        val buttonText = ByteStrings.decode(byteArrayOf(), 155) + storageUsage
        val buttonAction = storageUsage.toString()
        val parsedButtonColor = Color.parseColor(StringCodec.decode(byteArrayOf(), 14))
        val formattedText = SpannableString(buttonText)
        // parseColor throws on text it cannot parse. A result of 0, fully transparent black,
        // leaves the button text without any styling.
        if (parsedButtonColor != 0) {
            val spanStart = buttonText.indexOf(buttonAction)
            if (spanStart >= 0) {
                val spanEnd = spanStart + buttonAction.length
                // The size is 30 in density-independent units because the second argument is true.
                formattedText.setSpan(
                    AbsoluteSizeSpan(30, true),
                    spanStart,
                    spanEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Colour and bold use the same range as the size span, so the whole percentage is
                // styled as one piece.
                SpanHelper.setColor(
                    parsedButtonColor,
                    formattedText,
                    spanStart,
                    spanStart + buttonAction.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // style 1 is bold
                SpanHelper.setStyle(
                    1,
                    formattedText,
                    spanStart,
                    spanStart + buttonAction.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return Notice(
            1, titleText, contentText, statusText, rawFreeSpace,
            precedingText, text, "",
            descText, null, 0L, null, formattedText,
            false, false
        )
    }
    override fun getFooterConfig(): TagGroup {
        val config = NetworkData.getInstance().connectState.value

        // All three actions capture this total, so it keeps growing across both clean jobs and
        // across repeated runs of the footer actions.
        var totalSize = 0L
        val funcList: MutableList<NamedAction> = mutableListOf()
        funcList.add(NamedAction(ByteStrings.decode(byteArrayOf(), 252)) {
            // The clean runs in its own coroutine and the action does not wait for it. The action
            // returns true after one second even if the job is still running or has failed.
            ScopeHelper.launch {
                val instance = JunkCache.instance
                instance.submitClean(
                    JunkCleaner(JunkCleaner.CleanerBuilder().apply {
                        val files = ArrayList<PackageScanLoader>()
                        files.add(PackageScanLoader())
                        setMaxCount(1)
                        setFiles(files)
                        listener = null
                    }), {
                        totalSize += it.size
                    }
                )

                setTaskData(totalSize)
            }
            delay(1000)
            true
        })
        funcList.add(NamedAction(StringCodec.decode(byteArrayOf(), 230)) {
            // Posts whatever total the launched jobs have added so far, which may still be zero.
            setTaskData(totalSize)
            delay(1000)
            true
        })
        funcList.add(NamedAction(ByteStrings.decode(byteArrayOf(), 229)) {
            ScopeHelper.launch {
                JunkCache.instance.submitClean(
                    JunkCleaner(JunkCleaner.CleanerBuilder().apply {
                        val files = ArrayList<CacheScanLoader>()
                        files.add(CacheScanLoader())
                        // Same setup as the first action, but with a CacheScanLoader and a maximum
                        // count of 8 instead of 1.
                        setMaxCount(8)
                        setFiles(files)
                        listener = null
                    }), {
                    totalSize += it.size
                })
                setTaskData(totalSize)
            }
            delay(1000)
            true
        })
        return TagGroup(ByteStrings.decode(byteArrayOf(), 240), "", funcList)
    }

    private fun setTaskData(size: Long) {
        // Called both from the launched coroutines and from the action bodies. When the guide flag
        // is on, the fixed text replaces the size summary entirely.
        taskResult.postValue(
            if (GuideFeatureFlags.getInstance().isEnabled()) {
                ByteStrings.decode(byteArrayOf(), 128)
            } else {
                // The second argument is drawn uniformly from 400 to 700 inclusive, so it can
                // differ on each call even when the size is the same.
                formatSizeSummary(size, (400L..700L).random())
            }
        )
    }
}
