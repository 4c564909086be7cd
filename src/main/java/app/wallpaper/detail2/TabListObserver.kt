/*
 * Rebuilds the host's tab pages whenever a list of tab names arrives. It creates one
 * WallpaperTabFragment per name, carrying that name in its arguments, then installs a new pager
 * adapter over host.tabList. A TabLayoutMediator links the tabs to the pages, and a selection
 * handler is added. Finally, the first tab gets the selected style.
 */
package app.wallpaper.detail2

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.camera.image.LoggerHolder
import app.strings.StringDecoder
import com.google.android.material.tabs.TabLayoutMediator
import support.strings.ByteStrings

/**
 * [WallpaperMainFragment] 的观察者，收到 tab 列表后初始化 viewPager 与 tabLayout
 */
internal class TabListObserver<T>(
    private val host: WallpaperMainFragment
) : Observer<T> {
    override fun onChanged(t: T) {
        (t as List<String>).apply {
            LoggerHolder.getInstance().d(StringDecoder.decode(byteArrayOf(), 20))

            // Cleared first so that a repeated emission replaces the pages instead of appending
            // duplicates.
            host.tabList.clear()
            forEach { item ->
                val fragments = host.tabList
                val key = ByteStrings.decode(byteArrayOf(), 115)
                val fragment: Fragment = WallpaperTabFragment()
                val bundle = Bundle()
                bundle.putString(key, item)
                fragment.arguments = bundle
                fragments.add(fragment)
            }
            val adapter = WallpaperPagerAdapter(host, host.tabList, host)
            val viewPager2 = host.binding.viewPager
            viewPager2.offscreenPageLimit = 1

            val viewPager3 = host.binding.viewPager
            // With saving off, the pager keeps no saved view state, so its pages come only from
            // the freshly built adapter and list.
            viewPager3.isSaveEnabled = false
            val viewPager = host.binding.viewPager
            viewPager.adapter = adapter
            TabLayoutMediator(
                host.binding.tabLayout,
                host.binding.viewPager,
                true,
                true,
                TabTitleBinder(this)
            ).attach()

            host.binding.tabLayout.addOnTabSelectedListener(TabSelectionHandler(host))

            //处理第 0 个 tab
            host.updateTabStyle(host.binding.tabLayout.getTabAt(0), true)
        }
    }
}
