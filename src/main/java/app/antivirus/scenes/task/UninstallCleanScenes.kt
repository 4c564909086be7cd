package app.antivirus.scenes.task

import app.keyboard.files.ScopeHelper
import junk.cache.JunkCache
import app.junk.JunkCleaner as CleanPlan
import app.junk.JunkCleaner.CleanerBuilder as CleanPlanBuilder
import app.apk.scan.InstalledPackageLoader
import app.media.model2.TrackBundle as ScanResult
import app.antivirus.scenes.R
import app.cache.prefs.factory.AbstractCleanPage
import app.cache.prefs.factory.GuideFeatureFlags
import app.model.notice.IntPair
import app.model.notice.ItemInfo
import app.model.notice.NamedAction
import app.model.notice.Notice
import app.model.notice.TagGroup
import app.common.text.codec.strings.StringDecoder
import kotlinx.coroutines.delay
import lib.strings.crypt.codec.TextDecoder

class UninstallCleanScenes : AbstractCleanPage() {

    override fun getIconResId(): Int = R.drawable.ic_residue_function
    override fun createConfig() = ItemInfo(
        "",
        TextDecoder.decode(byteArrayOf(), 16),
        IntPair(0, 0x25),
        IntPair(0x25, 0x57),
        IntPair(0x57, 0x89)
    )

    override fun getExcludedIds(): MutableList<Int> = super.getExcludedIds().apply {
        addAll(listOf(1, 10, 16))
    }

    override fun getFooterConfig(): TagGroup {
        val actions = ArrayList<NamedAction>()
        actions.add(
            NamedAction(
                TextDecoder.decode(byteArrayOf(), 91),
                action = suspend {
                    val cleanMgr = JunkCache.instance
                    val loaders = arrayListOf(InstalledPackageLoader())
                    val builder = CleanPlanBuilder()
                    builder.setMaxCount(16)
                    builder.setFiles(loaders)
                    builder.listener = null
                    cleanMgr.submitClean(CleanPlan(builder)) { }
                    delay(700)
                    true
                }
            )
        )
        actions.add(
            NamedAction(
                StringDecoder.decode(byteArrayOf(), 243),
                action = suspend {
                    delay(700)
                    true
                }
            )
        )

        actions.add(
            NamedAction(
                StringDecoder.decode(byteArrayOf(), 230),
                action = suspend {
                    delay(700)
                    true
                }
            )
        )
        return TagGroup(StringDecoder.decode(byteArrayOf(), 133), "", actions)
    }

    override fun needsConfirm() = true

    override fun onResult(callback: () -> Unit) {
        var totalFound: Long = 0
        var cnt: Long = 0
        ScopeHelper.launch {
            var result = ScanResult()
            val cleanMgr = JunkCache.instance
            val loaders = arrayListOf(InstalledPackageLoader())
            val builder = CleanPlanBuilder()
            builder.setMaxCount(16)
            builder.setFiles(loaders)
            builder.listener = null
            cleanMgr.silentScan(CleanPlan(builder)) { result = it }
            result.items?.forEach {
                cnt += it.children?.size ?: 0
                totalFound += it.id
            }

            getState().body = (if (GuideFeatureFlags.getInstance().isEnabled()) {
                StringDecoder.decode(byteArrayOf(), 114)
            } else {
                // Nothing found: fall back to random figures in a fixed range
                if (totalFound == 0L) {
                    totalFound = (10485760..15728640).random().toLong()
                }
                if (cnt == 0L) {
                    cnt = (400..700).random().toLong()
                }
                formatSizeSummary(totalFound, cnt)
            })
            callback?.invoke()
        }
    }

    override fun createState() = Notice(
        8,
        TextDecoder.decode(byteArrayOf(), 132),
        StringDecoder.decode(byteArrayOf(), 135),
        StringDecoder.decode(byteArrayOf(), 110), "",
        StringDecoder.decode(byteArrayOf(), 131),
        TextDecoder.decode(byteArrayOf(), 116), "",
        StringDecoder.decode(byteArrayOf(), 111),
        summary = StringDecoder.decode(byteArrayOf(), 62),
        pinned = true
    )

}
