/*
 * Base for one cleanup scene. A subclass supplies createState, and this class keeps that Notice
 * once created, picks up to three stale sibling scenes as targets, starts ScenesActivity with them
 * and records the run. Sibling scenes come from GuideFeatureFlags.current().pages(), keyed by type
 * id; a scene counts as stale when its state timestamp is at least five minutes old and its
 * cleaned flag is false. startCleanup goes through confirmThen when needsConfirm returns true,
 * otherwise straight to launchResult, which calls computeTargets, starts the activity and then
 * recordCleanup. The show* methods pick a fragment by GuideHost ordinal and add it to the given
 * container.
 */
package app.cache.prefs.factory

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.binding.mapper2.DrawableIds
import app.bootstrap2.EventDispatcher
import app.cache.base.callback.ResultCallback
import app.cache.prefs.CacheRefresher
import app.util.collection.ListUtils
import app.landing.header.DefaultHeaderFragment
import app.landing.header.LandingHeaderCleanFragment
import app.landing.header.LandingHeaderSpeedFragment
import app.model.notice.ParcelPayload as AdPlatformIntent
import app.model.notice.TagGroup as FooterInfo
import app.model.notice.GuideHost
import app.model.notice.IntPair
import app.model.notice.ItemInfo
import app.model.notice.Notice
import app.news.landing.observer.ScenesAnimFragment
import app.news.landing.ui.LandingDetailFragment
import app.feature.onekeyclean.landing.LandingNewsFragment
import app.permission.dialog.PermissionHelper
import app.scenes.ScenesActivity
import app.crashreport.FragmentHelper
import app.support.codec.text.decode.StringDecoder
import app.support.format.text.TextBuilders
import app.ui.base3.BindingFragment
import app.util.SizeFormatter
import app.util.core.di.component.holder.AppComponentHolder
import app.util.ui.HighlightUtil
import java.util.function.Consumer
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

/**
 * 功能缓存清理页
 */
abstract class AbstractCleanPage {

    /**
     * Read by other scenes' getStaleIds: while true, this scene is never listed as stale, whatever
     * its timestamp.
     */
    @JvmField
    var cleaned = false

    /**
     * Stays null until the first getState call fills it, so read it through getState.
     */
    @JvmField
    var state: Notice? = null

    /**
     * Holds the ids last chosen by computeTargets; it is replaced on each call and is empty before
     * the first one.
     */
    @JvmField
    var pendingIds: List<Int> = ArrayList()

    /**
     * Set by showFragment to 0xCA or 0xC9, depending on which landing fragment it adds; left
     * unchanged when no fragment is chosen.
     */
    @JvmField
    var resultCode = 0

    /** What the scene's steps found (its size summary, as the steps set it), for its result page. */
    @JvmField
    val taskResult = MutableLiveData<CharSequence>()

    /**
     * Called through getState only while state is null, so normally once per instance.
     */
    abstract fun createState(): Notice

    /**
     * When true, startCleanup asks through PermissionHelper before launching.
     */
    open fun needsConfirm(): Boolean = false

    open fun getFooterConfig(): FooterInfo? = null

    open fun onResult(action: () -> Unit) {}

    // 初始化状态
    fun getState(): Notice {
        // The elvis keeps the first created state, so the timestamp written by recordCleanup
        // persists across calls; state is non-null right after this assignment.
        state = state ?: createState()
        return state!!
    }

    /**
     * The three IntPairs cover adjoining spans, each starting where the previous one ends: 0, 40,
     * 80, up to 94.
     */
    open fun createConfig(): ItemInfo =
        ItemInfo(
            "",
            StringDecoder.decode(byteArrayOf(), 240),
            IntPair(0, 40),
            IntPair(40, 80),
            IntPair(80, 94)
        )

    // 取最多 3 个过期项作为目标
    open fun computeTargets(): List<Int> {
        // take(3) caps the result: five stale ids give three, two give two, and none gives an
        // empty list.
        val list = ListUtils.shuffled(
            getStaleIds()
        ).take(3)
        // Stored as well as returned, so the chosen ids stay readable after launchResult.
        pendingIds = list
        return list
    }

    // 获取过期数据
    open fun getStaleIds(): List<Int> {
        val ids: MutableList<Int> = ArrayList()

        // Walks every registered scene; this one is skipped only because getExcludedIds adds its
        // own type.
        for ((type, page) in GuideFeatureFlags.current().pages()) {

            // getExcludedIds builds a new list on each call, so it runs once per page here.
            if (getExcludedIds().contains(type)) continue

            val state = page.getState()

            // 5 × 60 × 1000 = 300000 ms. A page recorded 4 minutes ago is fresh and skipped; one
            // recorded 6 minutes ago is stale unless its cleaned flag is set.
            val isFresh = (System.currentTimeMillis() - state.timestamp) < 5 * 60 * 1000

            if (!isFresh && !page.cleaned) {
                ids.add(type)
            }
        }
        return ids
    }

    // 启动
    open fun startCleanup(context: Context): Boolean {
        // With confirmation, the launch happens only when the callback reports true; without it,
        // the launch happens at once.
        if (needsConfirm()) {
            confirmThen(context) { refresh ->
                if (refresh) launchResult(context)
            }
        } else {
            launchResult(context)
        }
        // Returns true even when the confirm path later declines.
        return true
    }

    /**
     * Ordinal 0 also excludes 27 on top of the ids shared with ordinal 1. Both add this scene's
     * own type, so it never targets itself. Any other ordinal throws NoWhenBranchMatchedException.
     */
    open fun getExcludedIds(): MutableList<Int> = when (GuideFeatureFlags.current().mode.ordinal) {
        0 -> arrayListOf(
            17,
            20,
            18,
            27,
            28,
            29,
            getState().type
        )
        1 -> arrayListOf(
            17,
            20,
            18,
            28,
            29,
            getState().type
        )
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Sends an event carrying the scene's tag, then stamps the state timestamp, which keeps this
     * scene out of other scenes' stale lists for five minutes. It then asks CacheRefresher for a
     * background refresh with false.
     */
    fun recordCleanup(action: String? = null) {
        val entryName = getState().tag

        val params = TextBuilders.paramsOf(
            byteArrayOf(),
            131,
            entryName
        )

        params.put(
            StringDecoder.decode(byteArrayOf(), 236),
            entryName
        )

        EventDispatcher.onEventWithParams(
            o0O0OoOo.oOO0oo0O(byteArrayOf(), 253),
            params
        )
        params.clear()

        getState().timestamp = System.currentTimeMillis()

        val refresher = CacheRefresher.getInstance()
        refresher.refreshInBackgroundIfNeeded(false)
    }

    /**
     * Linear scan of the pages map; returns an empty string when no page has this id.
     */
    open fun getNameById(id: Int): String {
        val map = GuideFeatureFlags.current().pages()
        for ((key, value) in map) {
            if (key == id) {
                return value.getState().tag
            }
        }
        return ""
    }

    /**
     * Same scan as getNameById, returning the page itself or null when the id is absent.
     */
    open fun findById(id: Int): AbstractCleanPage? {
        val map = GuideFeatureFlags.current().pages()
        for ((key, value) in map) {
            if (key == id) {
                return value
            }
        }
        return null
    }

    /**
     * Builds two highlighted texts, one for size l and one for count cnt, and returns one of them.
     * A size at or under 10485760 bytes (10 × 1024 × 1024) is shown as a random value from 10.0 to
     * 15.9; a larger size uses SizeFormatter's value plus unit.
     */
    open fun formatSizeSummary(l: Long, cnt: Long): CharSequence {
        // 10MB 以内显示随机值
        val dataSizeOrText = if (l <= 10485760) {
            val scenes_guide_cupload = (10..15).random()
            val builder = TextBuilders.builderOf(
                "$scenes_guide_cupload." + (0..9).random()
            )
            TextBuilders.buildWith(byteArrayOf(), 166, builder)
        } else {
            val sizeValue =
                SizeFormatter.formatValue(
                    l
                )
            val sizeUnit =
                SizeFormatter.formatUnit(
                    l
                )
            sizeValue + sizeUnit
        }
        val builder = StringBuilder()
        TextBuilders.appendWith(byteArrayOf(), 58, builder, dataSizeOrText)
        val scenes_main_cr_red = HighlightUtil.highlight(
            TextBuilders.buildText(byteArrayOf(), 80, builder),
            arrayOf(dataSizeOrText),
            22
        )


        // A cnt of 25 stays 25, while a cnt of 3 becomes a random value from 10 to 15.
        val sizeText = if (cnt > 10) {
            cnt
        } else {
            val scenes_guide_cupload = (10..15).random()
            scenes_guide_cupload
        }
        val countBuilder = StringBuilder()
            .append(o0O0OoOo.oOO0oo0O(byteArrayOf(), 152))
            .append(sizeText)
        val scenes_main_tab_enjoy = HighlightUtil.highlight(
            TextBuilders.buildText(byteArrayOf(), 217, countBuilder), arrayOf("$cnt"), 22
        )

        // The list is new, so the isEmpty branch always runs and the list ends up holding both
        // texts.
        val items = ArrayList<Any>()
        if (items.isEmpty()) {
            items.add(scenes_main_cr_red)
            items.add(scenes_main_tab_enjoy)
        }

        // Only one of the two texts is kept, so the caller gets either the size line or the count
        // line.
        val wrapped = ListUtils.shuffled(items).take(1)
        return wrapped[0] as CharSequence
    }

    open fun showFragment(activity: FragmentActivity, container: ViewGroup, entry: GuideHost) {
        // Ordinals 1 and 2 choose by stale count: fewer than 3 stale ids give LandingNewsFragment
        // with 0xCA, and 3 or more give LandingDetailFragment with 0xC9. Ordinal 7 always gives
        // LandingNewsFragment. Other ordinals add nothing.
        val fragment: BindingFragment<*, *>? = when (entry.ordinal) {
            1, 2 -> {
                if (getStaleIds().size < 3) {
                    resultCode = 0xCA
                    LandingNewsFragment()
                } else {
                    resultCode = 0xC9
                    LandingDetailFragment()
                }
            }
            7 -> {
                resultCode = 0xCA
                LandingNewsFragment()
            }
            else -> null
        }
        fragment?.let {
            FragmentHelper.addFragment(
                activity.supportFragmentManager,
                it,
                container.id,
                ""
            )
        }
    }

    open fun showOptionFragment(activity: FragmentActivity, container: ViewGroup, entry: GuideHost) {
        // For ordinal 7 the header depends on GuideFeatureFlags.current().isEnabled(); unmatched
        // ordinals add nothing.
        val fragment: BindingFragment<*, *>? = when (entry.ordinal) {
            0 -> DefaultHeaderFragment()
            1 -> LandingHeaderCleanFragment()
            2 -> LandingHeaderSpeedFragment()
            7 -> {
                if (GuideFeatureFlags.current().isEnabled()) {
                    LandingHeaderCleanFragment()
                } else {
                    LandingHeaderSpeedFragment()
                }
            }
            else -> null
        }

        fragment?.let {
            FragmentHelper.addFragment(
                activity.supportFragmentManager,
                it,
                container.id,
                ""
            )
        }
    }

    open fun showConfirmFragment(
        activity: FragmentActivity,
        container: ViewGroup,
        callback: ResultCallback<Boolean>
    ) {
        val fragment = ScenesAnimFragment()
        // The callback is set before the fragment is added, so it is in place from the start.
        fragment.callback = callback

        FragmentHelper.addFragment(
            activity.supportFragmentManager,
            fragment,
            container.id,
            ""
        )
    }


    // 确认后回调结果
    fun confirmThen(context: Context, callback: (Boolean) -> Unit) {
        // The permission result goes straight to callback; startCleanup launches only on true.
        PermissionHelper.requestPermission(
            context,
            getState().tag,
            Consumer<Boolean> { granted -> callback(granted) }
        )

    }


    fun launchResult(context: Context) {
        // computeTargets runs here, so pendingIds is replaced on every launch.
        val intentData = AdPlatformIntent(
            getState().type,
            computeTargets(),
            o0O0OoOo.oOO0oo0O(byteArrayOf(), 61),
            o0O0OoOo.oOO0oo0O(byteArrayOf(), 6),
            StringDecoder.decode(byteArrayOf(), 52)
        )
        ScenesActivity.startActivity(
            context,
            intentData
        )
        // Runs after the activity start and stamps this scene's timestamp, so right after a launch
        // it drops out of stale lists.
        recordCleanup()
    }

    open fun hasInstalledApp(paymentType: Int): Boolean {
        val context = AppComponentHolder.baseAppComponent.app()
        val packageManager = context.packageManager

        val apps: MutableList<PackageInfo> = ArrayList()
        // Flag 0 asks for no optional PackageInfo fields. The loop keeps only non-system apps
        // other than this app itself.
        for (info in packageManager.getInstalledPackages(0)) {
            if (info != null) {
                val applicationInfo = info.applicationInfo
                if (applicationInfo != null
                    && info.packageName != context.packageName
                    && (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0
                ) {
                    apps.add(info)
                }
            }
        }

        // Only paymentType 2 and 4 check for a specific package; any other value returns false.
        return when (paymentType) {
            2 -> apps.any { it.packageName == o0O0OoOo.oOO0oo0O(byteArrayOf(), 18) }
            4 -> apps.any { it.packageName == o0O0OoOo.oOO0oo0O(byteArrayOf(), 2) }
            else -> false
        }
    }

    open fun getIconResId(): Int = DrawableIds.scenes_icon_guide_warnning

}
