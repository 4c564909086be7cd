/*
 * Hosts a tab strip bound to a view pager whose pages are single-news fragments that all share
 * this fragment's category. setupViews reads the tab position and category from the arguments,
 * notifies the matching tab entry in the view model and starts a load. Tab results arrive through
 * TabsDataObserver, registered in loadData. onResume and onDestroyView forward to the same tab
 * entry, so category must be set before they run.
 */
package app.news.multi

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import app.logging.info
import app.session.state.SessionManager
import app.session.state.SessionTag
import app.share.model.AuthPair
import app.ui.base2.BaseBindingFragment
import app.core.news.module.R
import app.news.cache.NewsCacheManager
import app.core.news.module.databinding.NewsFragmentNewsMultiBinding
import app.feed.refresh.listeners.NewsSingleFragment
import app.protect.text.codec.impl.StringDecoder

/**
 * @description 统一新闻tab容器
 */
class NewsMultiFragment : BaseBindingFragment<NewsFragmentNewsMultiBinding, NewsMultiViewModel>() {
    /**
     * Lazy so the child fragment manager is read only when the adapter is first used, and that one
     * instance is kept afterwards.
     */
    private val adapterLazy by lazy {
        NewsPagerAdapter(childFragmentManager)
    }

    val adapter: NewsPagerAdapter
        get() = adapterLazy

    private val viewBinding get() = binding

    /**
     * Stays -1 until setupViews runs; if there are no arguments it becomes 0.
     */
    private var position = -1 //当前tab位置

    private var category = "" //当前分类标题

    override fun createViewModel(): NewsMultiViewModel =
        ViewModelProvider(viewModelStore, NewsMultiViewModelFactory()).get(NewsMultiViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.news_fragment_news_multi

    /**
     * 监听tab数据
     */
    override fun loadData() {
        viewModel.tabResults.observe(viewLifecycleOwner, TabsDataObserver(this))
    }

    fun refreshNews() {
        SessionTag.NEWS.info(StringDecoder.decode(byteArrayOf(), 35), StringDecoder.decode(byteArrayOf(), 112) + this)
        // Shows loading and hides retry while a load runs; the retry button, wired in
        // restoreState, calls this method again.
        viewBinding.loadingView.isVisible = true
        viewBinding.emptyLayout.retryButton.isVisible = false
        val model = viewModel
        // Copied so the coroutine loads the tab captured at call time.
        val tabPosition = position
        model.launch {
            model.loadTab(tabPosition)
        }
    }

    override fun setupViews() {
        // Must run before refreshNews, which loads by position, and before getTab, which looks up
        // by category.
        position = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 12)) ?: 0
        category = arguments?.getString(StringDecoder.decode(byteArrayOf(), 240), "") ?: ""
        viewModel.getTab(category)?.onCreate()
        //刷新数据
        refreshNews()
    }

    override fun onResume() {
        super.onResume()
        viewModel.getTab(category)?.onResume()
    }

    override fun restoreState() {
        val viewPager = viewBinding.viewPager
        viewBinding.tabLayout.apply {
            // Selecting a tab moves the pager to that page; setupWithViewPager keeps the tabs and
            // pages in step.
            addOnTabSelectedListener(TabPageChangeListener(viewPager))
            setupWithViewPager(viewBinding.viewPager)
        }

        viewBinding.emptyLayout.retryButton.setOnClickListener {
            //刷新数据
            refreshNews()
        }
    }

    /**
     * 设置监听 选中tab时切换ViewPager页面
     */
    class TabPageChangeListener(private val viewPager: ViewPager) : TabLayout.OnTabSelectedListener {

        /**
         * tab选中
         */
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab ?: return
            viewPager.currentItem = tab.position
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    /**
     * tab页面的适配器
     */
    inner class NewsPagerAdapter(fragmentManager: FragmentManager) :
        FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        @JvmField
        var items:List<AuthPair>? = null
        override fun getItem(position: Int): Fragment {
            // For example, with three items the pager has three pages, and page 1 is built from
            // items[1].
            val item = if (items == null) null else items?.get(position)
            return NewsSingleFragment.newInstance(
                    category,
                    item
            )
        }

        override fun getCount(): Int {
            return items?.size ?: 0
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.getTab(category)?.onDestroy()
        SessionManager.getInstance()
        // Only the tab at position 0 clears the shared tip data when its view is destroyed.
        if (position == 0) {
            NewsCacheManager.instance.tipData=null
        }
    }

    companion object
}
