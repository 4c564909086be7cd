/*
 * Rebuilds the tab pager whenever the observed list of page identifiers changes. It replaces the
 * host's fragment list with one MagicListFragment per page and installs a TabPagerAdapter that
 * reads that list. It then links tabs to pages and styles the first tab as selected.
 */
package app.feed.ui.actions

import android.os.Bundle
import androidx.lifecycle.Observer
import app.core.text.codec.strings.StringCipher
import com.google.android.material.tabs.TabLayoutMediator

class PagesChangedObserver<T>(
    val host: CameraHomeFragment
) : Observer<T> {

    override fun onChanged(value: T) {
        val pages = value as List<String>
        // Clearing first keeps host.fragments aligned index-for-index with pages, which
        // TabPagerAdapter relies on.
        host.fragments.clear()
        pages.forEachIndexed { index, page ->
            // 每个页面一个Fragment，参数为页面标识和位置
            val fragment = MagicListFragment()
            val bundle = Bundle()
            bundle.putString(StringCipher.decode(byteArrayOf(), 163), page)
            bundle.putInt(StringCipher.decode(byteArrayOf(), 20), index)
            fragment.arguments = bundle
            host.fragments.add(fragment)
        }
        val pagerAdapter = TabPagerAdapter(
            host = host,
            pages = pages,
            fragment = host
        )
        host.binding.viewPager.offscreenPageLimit = 1
        // 关闭ViewPager2状态保存
        host.binding.viewPager.isSaveEnabled = false
        host.binding.viewPager.adapter = pagerAdapter
        // The two true flags turn on auto-refresh when the adapter changes and smooth scrolling,
        // while TabLabelConfigurator sets up each tab from the same pages list.
        TabLayoutMediator(host.binding.tabLayout, host.binding.viewPager, true, true, TabLabelConfigurator(host, pages)).attach()
        // 添加Tab选中监听器，处理选中态
        host.binding.tabLayout.addOnTabSelectedListener(TabSelectionListener(host))
        // 初始化第一个Tab样式为选中态
        host.updateTabStyle(host.binding.tabLayout.getTabAt(0), true)
    }
}
