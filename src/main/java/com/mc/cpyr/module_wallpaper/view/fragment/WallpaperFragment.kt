/*
 * Shows a tabbed wallpaper screen whose tab titles come from a ViewModel shared with the host
 * activity, with one list page per title. When the view is created, observers are registered on
 * the ViewModel's state and tab-title LiveData. Each emission of titles rebuilds the pages, the
 * pager adapter and the TabLayout binding. On every resume, the fragment observes the load state
 * to toggle the progress indicator. It then checks the network and shows either the tabs and pager
 * or a no-network layout.
 */
package com.mc.cpyr.module_wallpaper.view.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mc.cpyr.module_wallpaper.R

import com.base.utils.android.app.holder.AppContext
import com.base.utils.android.net.status.NetworkUtils
import com.guard.strings.codec.impl.ByteStringDecoder
import com.guard.strings.codec.impl.StringDecoder
import com.module.core.base.mvvm.BaseFragment
import com.module.core.base.mvvm.BaseViewModel
import com.module.core.base.mvvm.ErrorState
import com.module.core.base.mvvm.LoadingState
import com.module.core.base.mvvm.SuccessState
import com.module.core.feature.databinding.FragmentWallpaperBinding
import com.module.core.feature.list.page.WallpaperListFragment
import com.module.core.feature.viewmodel.WallpaperViewModel
import com.module.core.util.log.impl.Logger
import com.module.core.util.track.impl.PageTracker
import com.stats.event.report.EventReporter
import com.toolkit.ui.ext.onClick

@Route(path = "/wallpaper/main")
class WallpaperFragment : BaseFragment<FragmentWallpaperBinding>() {

    /**
     * Scoped to the activity, so other fragments in the same activity that ask for
     * WallpaperViewModel get this same instance.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(
        WallpaperViewModel::class.java) }

    override fun provideViewModel(): BaseViewModel = viewModel
    /**
     * Page fragments in tab order; setupViewPager refills it and the adapter reads it for both
     * count and pages, while loadContent empties it when offline.
     */
    private val tabItems by lazy {
        ArrayList<WallpaperListFragment>()
    }


    /**
     * Returns true only when the fragment is attached and the network is up. Otherwise it hides
     * the loading views, tabs and pager, shows the no-network layout, drops the cached pages and
     * shows a short toast.
     */
    private fun loadContent():Boolean {
        var flag=false
        if (isAdded && NetworkUtils.isNetworkAvailable(requireContext())) {
            // 网络可用，显示正常内容
            binding().noNetworkLayout.visibility = View.GONE
            binding().tabLayout.visibility = View.VISIBLE  // 显示 TabLayout
            binding().viewPager.visibility = View.VISIBLE  // 显示 ViewPager2
            flag=true
        } else {
            // 网络不可用，隐藏内容
            hideLoading()
            binding().noNetworkLayout.visibility = View.VISIBLE
            binding().tabLayout.visibility = View.GONE  // 隐藏 TabLayout
            binding().viewPager.visibility = View.GONE  // 隐藏 ViewPager2

            tabItems.clear()
            Toast.makeText(AppContext.getContext(), StringDecoder.decode(byteArrayOf(), 183), Toast.LENGTH_SHORT).show()

        }
        return flag;
    }
    /**
     * The retry button only asks the ViewModel to reload. Any new tab titles then arrive through
     * the tabTitles observer.
     */
    override fun initView() {
        PageTracker.onViewInit()
        binding().includeRetry.retryButton.onClick {
            viewModel.reload()
        }

    }
    private fun showLoading() {
        binding().progressBar.visibility = View.VISIBLE // 显示进度条
        binding().loadingText.visibility = View.VISIBLE // 显示文字
    }

    private fun hideLoading() {
        binding().progressBar.visibility = View.GONE // 隐藏进度条
        binding().loadingText.visibility = View.GONE // 隐藏文字
    }
    /**
     * Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
     * are registered again with the next view.
     */
    private fun observeViewModel() {
        // 观察新的状态数据
        viewModel.pageState().observe(viewLifecycleOwner) { state ->
            viewModel.handlePageState(state)
        }

        // 观察 tabs 更新
        viewModel.tabTitles().observe(viewLifecycleOwner) { tabs ->
            Logger.getInstance().log(StringDecoder.decode(byteArrayOf(), 115))

            // Each emission fully replaces the pages and tabs, so duplicate emissions rebuild
            // everything again.
            setupViewPager(tabs)
        }
    }
    /**
     * Observation starts here, after the base class has created the root view, so the callbacks
     * can reach the binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)

        Logger.getInstance().log(ByteStringDecoder.decode(byteArrayOf(), 47))

        observeViewModel()
        return root
    }
    override fun onResume() {
        super.onResume()
        // Maps load states onto the progress bar and loading text: a loading state shows them,
        // while success and error both hide them.
        viewModel.loadState().observe(this) { response ->

            when (response) {
                is LoadingState -> {
                    Logger.getInstance().log(ByteStringDecoder.decode(byteArrayOf(), 202))

                    // 显示Loading狀態
                    showLoading()
                }

                is SuccessState -> {
                    Logger.getInstance().log(StringDecoder.decode(byteArrayOf(), 178))

                    // 顯示主内容
                    hideLoading()
                }

                is ErrorState -> {
                    Logger.getInstance().log(StringDecoder.decode(byteArrayOf(), 173))

                    hideLoading()
                }
            }
        }
        // Runs after the observer is set so that an offline state hides the loading views that a
        // loading state may have just shown.
        loadContent()
        Logger.getInstance().log(ByteStringDecoder.decode(byteArrayOf(), 81))

    }
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWallpaperBinding {
        return FragmentWallpaperBinding.inflate(inflater, container, false)
    }
    override fun setTitle(tvTitle: String) {

    }

    /**
     * For example, titles ["A","B"] produce two list pages, two tabs labelled A and B, and tab 0
     * styled as selected.
     */
    private fun setupViewPager(list: List<String>) {

        // 直接清空並填入數據
        tabItems.clear()
        list.forEach { tabName ->
            tabItems.add(WallpaperListFragment.newInstance(
                StringDecoder.decode(byteArrayOf(), 113), tabName))
        }
        // getItemCount and createFragment both read tabItems, so the page count always matches the
        // filled list.
        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabItems.size  // 與 createFragment 同用 tabItems
            override fun createFragment(position: Int): Fragment {
                return tabItems[position]
            }
        }

        binding().viewPager.run {
            // Keeps one neighbouring page on each side alive next to the visible one.
            offscreenPageLimit = 1
            // Stops ViewPager2 from saving and restoring its own state, including the adapter's
            // fragment states, so the rebuilt pages start fresh.
            setSaveEnabled(false)
            setAdapter(adapter)
        }

        // The adapter has to be set before attach, which reads it to create one tab per page.
        // Auto-refresh keeps the tabs in step with adapter changes, and page changes from tab
        // clicks use smooth scrolling.
        TabLayoutMediator(
            binding().tabLayout,
            binding().viewPager,
            true,
            true,
            TabConfigurator(list)
        ).attach()
        // This listener applies the selected or unselected style and reports each selection with
        // the tab's text.
        binding().tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabViewFromTab(tab, false)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                Logger.getInstance().log(ByteStringDecoder.decode(byteArrayOf(), 148) + tab?.position +
                        StringDecoder.decode(byteArrayOf(), 232) + tab?.text.toString())

                PageTracker.onTabSelected()
                tab?.let {
                    EventReporter.onEvent(
                        StringDecoder.decode(byteArrayOf(), 34),
                        mapOf(
                            ByteStringDecoder.decode(byteArrayOf(), 147) to it.text.toString()
                        )
                    )
                }

                updateTabViewFromTab(tab, true)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // The mediator selected the first tab before this listener was added, so its style is
        // applied here. With an empty list, getTabAt(0) is null and nothing happens.
        updateTabViewFromTab(binding().tabLayout.getTabAt(0), true)

    }

    /**
     * Gives a tab the custom layout once, then copies the tab text into it at 20dp. A selected tab
     * is bold with one colour; an unselected tab uses the default typeface and another colour.
     */
    private fun updateTabViewFromTab(tab: TabLayout.Tab?, isSelected: Boolean) {
        // A null tab is skipped here, and the later safe calls make the whole method do nothing
        // for it.
        if (tab?.customView == null && tab != null) {
            tab.setCustomView(R.layout.magic_camera_tab_select)
        }
        val textView = tab?.customView?.findViewById<TextView>(R.id.tab_custom_text_select)
        // The colour lookup uses !!, so both branches need the fragment to be attached to a
        // context.
        if (isSelected) {
            textView?.run {
                text = tab?.text.toString()
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                // 颜色取自 Fragment 的 context，而非 TextView 的
                setTextColor(this@WallpaperFragment.context?.resources?.getColor(R.color.tab_text_color_select2)!!)
                typeface = Typeface.DEFAULT_BOLD
            }
        } else {
            textView?.run {
                text = tab?.text.toString()
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                typeface = Typeface.DEFAULT
                setTextColor(this@WallpaperFragment.context?.resources?.getColor(R.color.tab_text_color)!!)

            }
        }
    }


}
