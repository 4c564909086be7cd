/*
 * Loads tab fragments from the pager host and feeds the usable ones into a lazily built pager
 * adapter. It gives each tab a custom badge view and keeps the pager and TabLayout selection in
 * step. refresh fills each item's view, filters the list, attaches the adapter and selection
 * listener once, then rebuilds the tab views. A local broadcast receiver, active between ON_CREATE
 * and ON_DESTROY of the observed lifecycle, later finds a tab by position. It then updates that
 * tab's BadgeTarget view with a number or a show flag.
 */
package app.ui.tabs

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.lifecycle.LifecycleEventObserver
import app.base.framework.android.core.activity.ActivityHost
import app.log.Logger
import app.ui.badge.BadgeDefaults
import app.ui.badge.BadgeTarget
import app.ui.pager.TabPagerAdapter
import com.google.android.material.tabs.TabLayout

/**
 * Badge 标签管理器类
 * 负责管理带徽章的标签页，处理标签的加载与刷新，并接收徽章设置广播
 * @param activity 宿主Activity，用于获取Fragment管理器和注册广播接收器
 */
class BadgeTabsController(
    private val activity: ActivityHost,
    private val tabPagerHost: TabPagerHost,
) : LifecycleEventObserver {

    companion object {
        // 类加载时执行的静态初始化
        init {
            // Runs once, when the companion is first initialized, before any instance is used.
            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 15)
        }
    }

    /**
     * 适配器延迟初始化，在需要时才创建
     */
    private val adapterHolder = lazy {
        // Created on first access to adapter, so the activity's supportFragmentManager must be
        // usable by then; the default lazy is synchronized, so only one adapter is ever built.
        TabPagerAdapter(activity.supportFragmentManager)
    }

    /**
     * 获取标签页适配器实例
     * 如果适配器尚未创建，则自动创建并返回
     */
    val adapter: TabPagerAdapter
        get() = adapterHolder.value

    /**
     * 标签选择监听器
     * 当标签页被选中时，通知宿主切换到对应的标签页
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab gives no position, so nothing is switched.
            val index = tab?.position ?: return
            // The tab position indexes adapter.tabs directly, which relies on refresh having built
            // the TabLayout tabs in the same order as the adapter list.
            tabPagerHost.setItem(index, adapter.tabs[index])
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    /**
     * Badge 广播接收器
     * 监听 Badge 设置广播，处理两种类型的消息：
     * 1. numericKey 大于 0 时设置数字徽章
     * 2. 否则按 show 设置徽章的显示或隐藏
     */
    private val badgeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            val action = intent.action

            Logger.logError(
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 219),
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 194) + action
            )

            // Only the single action registered in onStateChanged is handled; any other action is
            // only logged.
            if (action == oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 217)) {
                val key = intent.getIntExtra(
                    oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 25), -1
                )
                val show = intent.getBooleanExtra(
                    oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 158), false
                )
                val numericKey = intent.getIntExtra(
                    oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 89), -1
                )

                Logger.logError(
                    oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 66),
                    oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 200) + show +
                        oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 175) + numericKey
                )

                // A positive numericKey wins: for example numericKey = 3 calls setBadge(3). A
                // missing extra reads as -1 and so does zero, and both fall through to
                // setBadge(show), with show false when its extra is absent.
                if (numericKey > 0) {
                    // key is -1 when the extra is missing. When the lookup returns null, the
                    // failure is logged and no badge changes.
                    val item = TabHelper.getTabForPosition(tabPagerHost.tabLayout, adapter.tabs, key)
                    if (item != null) {
                        val customView = item.customView
                        // Custom views that do not implement BadgeTarget are skipped silently, so
                        // only views made by the badge style in refresh are updated.
                        if (customView is BadgeTarget) {
                            customView.setBadge(numericKey)
                        }
                    } else {
                        Logger.logError(
                            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 255),
                            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 69) + key
                        )
                    }
                } else {
                    val item = TabHelper.getTabForPosition(tabPagerHost.tabLayout, adapter.tabs, key)
                    if (item != null) {
                        val customView = item.customView
                        if (customView is BadgeTarget) {
                            customView.setBadge(show)
                        }
                    } else {
                        Logger.logError(
                            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 247),
                            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 124) + key
                        )
                    }
                }
            }
        }
    }

    /**
     * 刷新标签页
     * 加载标签页内容、过滤无效标签、创建标签页视图并显示
     */
    fun refresh() {
        Logger.logError(
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 235),
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 143)
        )
        // A null or empty list returns early, leaving the adapter, listener and existing tabs
        // untouched.
        val tabs = tabPagerHost.items
        if (tabs == null || tabs.isEmpty()) {
            Logger.logWarn(
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 174),
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 132)
            )
            return
        }
        Logger.logError(
            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 136),
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 220)
        )
        // The first pass only resolves views; filtering happens afterwards on a copy, so the
        // host's list itself is never shortened.
        tabs.forEach { item ->
            if (!item.isSelectable) {
                Logger.logError(
                    oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 114),
                    oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 39) + item.title +
                        oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 134)
                )
                return@forEach
            }
            // Items that already hold a view keep it, so repeated refresh calls do not recreate
            // their fragments.
            if (item.view != null) {
                return@forEach
            }
            var fragment: Fragment? = null
            runCatching {
                // An existing fragment is preferred; otherwise content is waited on, blocking this
                // thread until its first value. Any exception is printed and leaves fragment null.
                fragment = item.fragment ?: item.content.blockingFirst()
            }.onFailure { it.printStackTrace() }
            // A failed load stores null here, which makes the filter below drop the item.
            item.view = fragment

        }
        Logger.logError(
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 99),
            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 220)
        )
        // Works on a copy and removes non-selectable items and items without a view. For example,
        // 4 items with one not selectable and one failed load leave 2 tabs.
        val availableTabs = tabs.toMutableList()
        availableTabs.removeAll { tab ->
            if (!tab.isSelectable || tab.view == null) {
                return@removeAll true
            }
            false
        }
        Logger.logError(
            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 18),
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 140) + availableTabs.size
        )
        // Attaching only when no adapter is set keeps later refresh calls from adding the
        // selection listener a second time.
        if (tabPagerHost.viewPager.adapter == null) {
            tabPagerHost.viewPager.adapter = adapter
            tabPagerHost.tabLayout.addOnTabSelectedListener(tabSelectedListener)
        }
        // The filtered list replaces the adapter content; the loop below reads adapter.tabs by
        // TabLayout index.
        adapter.update(availableTabs)
        Logger.logError(
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 229),
            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 81) +
                tabPagerHost.tabLayout.tabCount
        )
        // tabCount is read after the update, so the loop covers the tabs produced for the new
        // list.
        val count = tabPagerHost.tabLayout.tabCount
        for (index in 0 until count) {
            val tab = tabPagerHost.tabLayout.getTabAt(index)
            if (tab == null) {
                continue
            }
            val tabItem = adapter.tabs[index]
            // The badge view comes from the default badge style factory. The receiver later casts
            // a tab's view like this one to BadgeTarget.
            val customView = BadgeDefaults.defaultBadge.value.badgeStyle.value(activity, tab, tabItem)
            val tag = oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 229)
            // The log message is built in this builder, then index-related text is added and the
            // title appended.
            val message = StringBuilder()
            oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.Oooooo0(byteArrayOf(), 148, message, index)
            Logger.logError(
                tag,
                message.append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 240))
                    .append(tabItem.title).toString()
            )
            tab.setText(tabItem.title)
            // Replacing the custom view discards any badge state shown on the previous view for
            // this tab.
            tab.customView = customView
        }
        // The host is told to refresh only after all tab texts and custom views are set.
        tabPagerHost.refresh()
        Logger.logError(
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 45),
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 167)
        )
    }

    /**
     * Registration and unregistration are paired on ON_CREATE and ON_DESTROY. If this observer is
     * added after creation, LifecycleRegistry still delivers ON_CREATE as it catches up to the
     * current state.
     */
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        if (event === Lifecycle.Event.ON_CREATE) {
            Logger.logError(
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 157),
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 158)
            )
            val filter = IntentFilter()
            filter.addAction(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 102))
            // LocalBroadcastManager delivers only broadcasts sent inside this process through the
            // same manager.
            LocalBroadcastManager.getInstance(activity).registerReceiver(badgeReceiver, filter)
        } else if (event === Lifecycle.Event.ON_DESTROY) {
            Logger.logError(
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 132),
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 234)
            )
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(badgeReceiver)
        }
    }

    /**
     * 按位置查找标签页，存在时触发该标签
     * @param index 标签页位置索引
     */
    fun updateTab(index: Int) {
        // A position with no tab returns without effect.
        val tab = TabHelper.getTabForPosition(tabPagerHost.tabLayout, adapter.tabs, index) ?: return
        // Selecting a new tab reaches tabSelectedListener, which moves the pager. Selecting the
        // already-selected tab only calls the empty onTabReselected.
        tab.select()
    }

}
