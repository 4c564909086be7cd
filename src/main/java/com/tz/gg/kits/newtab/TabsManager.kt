/*
 * Keeps a TabLayout and ViewPager taken from PageViews in step with a tab list. loadTabs reads the
 * list from pageViews, stores it in TabHelper, builds PageItems and pushes them through setTabs
 * into the shared adapter, then rebuilds every tab's custom view. initialize wires tab selection
 * to pageViews.selectPage, links the TabLayout to the pager, loads tabs once and again on every
 * SettingsHolder change, and registers the manager for lifecycle events. Between ON_CREATE and
 * ON_DESTROY a local broadcast receiver lets other components scroll to or select a tab by id.
 */
package com.tz.gg.kits.newtab

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.tabs.TabLayout
import lib.arch.core.ui.data.observe.ObserverWrapper
import lib.arch.core.ui.screen.base.BaseActivity
import lib.kits.common.feature.log.AppLog
import lib.kits.common.feature.tabs.PageViews
import lib.kits.common.feature.tabs.TabHelper
import lib.kits.common.feature.tabs.adapter.TabsAdapter
import lib.kits.common.feature.tabs.model.PageItem
import lib.kits.common.feature.tabs.render.view.TabRenderers
import lib.kits.common.settings.store.SettingsHolder
import lib.util.text.codec.strings.ByteStringDecoder
import lib.util.text.codec.strings.StringDecoder

/**
 * 标签页管理器
 * 
 * 负责处理标签页的生命周期、标签的创建、更新和选择逻辑。
 */
class TabsManager(
    private val activity: BaseActivity,
    private val pageViews: PageViews
) : LifecycleObserver {

    /**
     * Built on first use from the activity's fragment manager; every method maps a tab position to
     * a PageItem through adapter.items(), so tab order in the layout must match adapter order.
     */
    private val adapter: TabsAdapter by lazy {
        val manager = activity.supportFragmentManager
        TabsAdapter(manager)
    }

    /**
     * 设置指定索引的标签为选中状态
     * @param index 标签索引
     */
    fun selectTab(index: Int) {
        // TabHelper resolves the index against the layout and the current items; when it returns
        // no tab, nothing is selected.
        TabHelper.tabAt(pageViews.tabLayout, adapter.items(), index)?.select()
    }

    /**
     * 更新标签列表
     * @param tabs 新的标签列表
     */
    fun setTabs(tabs: List<PageItem>?) {
        AppLog.log(StringDecoder.decode(byteArrayOf(), 87), StringDecoder.decode(byteArrayOf(), 37) + tabs?.size)
        
        // The adapter is attached only on the first call, so later updates reuse the same adapter
        // instead of assigning it to the pager again.
        if (pageViews.viewPager.adapter == null) {
            pageViews.viewPager.adapter = adapter
        }
        
        // 更新适配器数据
        adapter.update(tabs)
        
        // 更新标签View
        updateTabViews()
    }

    /**
     * 更新所有标签的外观
     */
    fun updateTabViews() {
        AppLog.log(
            StringDecoder.decode(byteArrayOf(), 147),
            StringDecoder.decode(byteArrayOf(), 116) + pageViews.tabLayout.tabCount
        )
        // Iterates over the layout's tab count, not the item count, so it assumes the layout holds
        // no more tabs than adapter.items(); otherwise items()[i] throws.
        for (i in 0 until pageViews.tabLayout.tabCount) {
            val tab = pageViews.tabLayout.getTabAt(i)
            // Positions without a tab are skipped, leaving their views unchanged.
            tab ?: continue
            
            val tabItem = adapter.items()[i]
            val view = TabRenderers.getInstance().tabViewFactory().createTabView(activity, tab, tabItem) as View
            AppLog.log(
                ByteStringDecoder.decode(byteArrayOf(), 50),
                StringDecoder.decode(byteArrayOf(), 67) + i + StringDecoder.decode(byteArrayOf(), 32) + tabItem.title
            )
            tab.setText(tabItem.title)
            tab.customView = view
        }
    }

    /**
     * 附加ViewPager和标签事件
     */
    fun attachPager() {
        // Only selection is acted on: the tab's position indexes adapter.items() and both go to
        // pageViews.selectPage. Unselect and reselect are ignored.
        pageViews.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab ?: return
                
                // 通知页面被选中
                val index = tab.position
                val tabItem = adapter.items()[index]
                pageViews.selectPage(index, tabItem)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // 不处理
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // 不处理
            }
            
        })
        
        // The selection listener is added before this call, so it stays in place alongside the
        // listener that TabLayout attaches to follow the pager.
        pageViews.tabLayout.setupWithViewPager(pageViews.viewPager)
    }

    /**
     * 观察标签数据变化
     */
    fun observeChanges() {
        // 初始化时直接加载一次标签
        loadTabs()
        
        // 观察标签变化，变化时重新加载标签
        SettingsHolder.tabsChanged().observe(true, activity, ObserverWrapper(Observer<Boolean> { showIcon ->
            AppLog.log(
                ByteStringDecoder.decode(byteArrayOf(), 211),
                ByteStringDecoder.decode(byteArrayOf(), 120) + showIcon
            )
            // Every emission reloads the full tab list; the emitted value is only logged.
            loadTabs()
        }))
    }

    /**
     * 初始化管理器
     */
    fun initialize() {
        // 设置ViewPager和TabLayout
        attachPager()
        
        // 观察数据变化
        observeChanges()
        
        // 添加生命周期监听
        activity.lifecycle.addObserver(this)
    }

    /**
     * 加载标签（从pageViews获取）
     */
    fun loadTabs() {
        AppLog.log(StringDecoder.decode(byteArrayOf(), 143), StringDecoder.decode(byteArrayOf(), 122))
        
        // 获取标签列表
        val strings = pageViews.tabs()
        // A null or empty list logs a warning and returns early, so the previous tabs, TabHelper
        // items and adapter contents stay as they were. Otherwise TabHelper receives the raw list
        // before items are created from it.
        if (strings.isNullOrEmpty()) {
            AppLog.warn(StringDecoder.decode(byteArrayOf(), 13), StringDecoder.decode(byteArrayOf(), 226))
            return
        }
        
        // 将标签列表保存到TabHelper中使用
        TabHelper.setItems(strings)
        
        // 获取UI展示用的标签列表
        val tabList = TabHelper.createItems(strings)
        
        // 更新标签
        setTabs(tabList)
        
        // 触发刷新事件
        pageViews.refresh()
        
        AppLog.log(ByteStringDecoder.decode(byteArrayOf(), 66), ByteStringDecoder.decode(byteArrayOf(), 253))
    }

    /**
     * Added as an observer in initialize; if the activity is already past ON_CREATE, the lifecycle
     * replays this event, so the receiver is still registered.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        AppLog.log(StringDecoder.decode(byteArrayOf(), 236), StringDecoder.decode(byteArrayOf(), 64))
        val intentFilter = IntentFilter()
        intentFilter.addAction(StringDecoder.decode(byteArrayOf(), 51))
        // tabReceiver is a property initialized at construction, so it already exists when
        // lifecycle callbacks run.
        LocalBroadcastManager.getInstance(activity).registerReceiver(tabReceiver, intentFilter)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        AppLog.log(ByteStringDecoder.decode(byteArrayOf(), 94), ByteStringDecoder.decode(byteArrayOf(), 237))
        // Pairs with the registration in onCreate, so the receiver does not outlive the activity.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(tabReceiver)
    }

    private val tabReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            val action = intent.action
            AppLog.log(StringDecoder.decode(byteArrayOf(), 187), StringDecoder.decode(byteArrayOf(), 26) + action)
            
            when (action) {
                // Only this one action is handled; any other action is logged and ignored.
                StringDecoder.decode(byteArrayOf(), 132) -> {
                    // 获取广播中的参数
                    val tabId = intent.getIntExtra(StringDecoder.decode(byteArrayOf(), 141), -1)
                    val hasUpdate = intent.getBooleanExtra(StringDecoder.decode(byteArrayOf(), 199), false)
                    val scrollY = intent.getIntExtra(ByteStringDecoder.decode(byteArrayOf(), 226), -1)
                    
                    AppLog.log(
                        ByteStringDecoder.decode(byteArrayOf(), 0),
                        StringDecoder.decode(byteArrayOf(), 88) + hasUpdate + StringDecoder.decode(byteArrayOf(), 203) + scrollY
                    )
                    
                    // A positive offset wins: scrollY 120 calls scrollTo with the tab id and 120
                    // and ignores hasUpdate, while 0 or a missing value (-1) selects the tab and
                    // passes hasUpdate along.
                    if (scrollY > 0) {
                        // 优先处理滚动
                        TabHelper.scrollTo(pageViews.tabLayout, adapter.items(), tabId, scrollY)
                    } else {
                        // 切换标签
                        TabHelper.selectTab(pageViews.tabLayout, adapter.items(), tabId, hasUpdate)
                    }
                }
            }
        }
    }

    companion object
}
