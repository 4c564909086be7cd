package app.main

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import app.base.framework.android.core.activity.ActivityHost
import app.cleanup.item.AccountTile
import app.cleanup.item.DiscoverMenuItem
import app.cleanup.item.ExtraToolTile
import app.cleanup.item.FollowMenuItem
import app.cleanup.item.GameTile
import app.cleanup.item.HistoryMenuItem
import app.cleanup.item.HomeTile
import app.cleanup.item.LoginGatedMenuItem
import app.cleanup.item.NoticeTile
import app.cleanup.item.ProfileTile
import app.cleanup.item.PromoTile
import app.cleanup.item.SettingsMenuItem
import app.cleanup.item.SettingsTile
import app.cleanup.item.ShareTile
import app.cleanup.item.SimpleFeedMenuItem
import app.cleanup.item.SupportTile
import app.cleanup.item.ToolTile
import app.cleanup.item.ToolsTile
import app.cleanup.item.TopicsMenuItem
import app.cleanup.item.VideoTile
import app.config.model.registry.ConfigRegistry
import app.ui.tab.TabItem
import app.ui.tabs.BadgeTabsController
import app.ui.tabs.TabPagerHost
import com.alibaba.android.arouter.facade.annotation.Route
import com.eandroiddt.app.R
import com.google.android.material.tabs.TabLayout

/**
 * The main page (the splash hands on to it with the launch's data uri): the tab host. Its tabs are the tiles registered in
 * [ConfigRegistry] (all of them, in the order of their types); [BadgeTabsController] gives each tile that has a page a tab.
 */
@Route(path = "/app/main")
class MainActivity : ActivityHost(), TabPagerHost {

    override lateinit var viewPager: ViewPager
    override lateinit var tabLayout: TabLayout

    override val items: List<TabItem>
        get() = ConfigRegistry.instance.entriesByType.values.toList()

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_main)
        viewPager = findViewById(R.id.view_pager)
        tabLayout = findViewById(R.id.tab_layout)
        tabLayout.setupWithViewPager(viewPager)
        listOf(
            ExtraToolTile(), ToolTile(), SupportTile(), HomeTile(), SettingsMenuItem(), ProfileTile(), AccountTile(),
            GameTile(), PromoTile(), DiscoverMenuItem(), VideoTile(), FollowMenuItem(), NoticeTile(), SimpleFeedMenuItem(),
            ToolsTile(), ShareTile(), LoginGatedMenuItem(), HistoryMenuItem(), SettingsTile(), TopicsMenuItem()
        ).forEach(ConfigRegistry.instance::register)
        val tabsController = BadgeTabsController(this, this)
        lifecycle.addObserver(tabsController)
        tabsController.refresh()
    }

    /** A chosen tab: its page is shown. */
    override fun setItem(index: Int, item: TabItem) {
        viewPager.currentItem = index
    }

    /** The controller has rebuilt the tabs and their pages; the page has nothing of its own to refresh. */
    override fun refresh() {}
}
