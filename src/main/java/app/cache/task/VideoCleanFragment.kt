/*
 * Hosts the video cleanup screen: two CleanMediaFragment pages, one for large and one for small
 * sizes, sit in a view pager linked to a tab layout whose tabs get custom views from TabDialog. It
 * observes the shared selection and the view model's page tasks. The delete button reports
 * analytics and opens a TabDialog prompt whose first callback runs LoadFilesTask. The cancel
 * button hands off to ClearClickListener, which runs the clear step sequence. Both buttons do
 * nothing while the selection is empty.
 */
package app.cache.task

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.cleanup.R
import app.common.util.TabDialog
import app.cleanup.holder.databinding.CleanupFragmentVideoCleanBinding
import app.viewmodel.PageViewModel
import app.job.queue.TaskQueue
import analytics.AnalyticsReporter
import app.selection.SelectionManager
import app.cleanup.sort.ItemListAdapter
import app.cleanup.sort.SortTabView
import app.ui.base3.BindingFragment

class VideoCleanFragment : BindingFragment<CleanupFragmentVideoCleanBinding, PageViewModel>() {

    companion object {
        /**
         * Page index the view pager opens on; 0 is the first, large-size page.
         */
        const val INITIAL_STATE = 0

        // Lets classes outside the fragment read its view model.
        @JvmStatic
        fun viewModelOf(fragment: VideoCleanFragment): PageViewModel = fragment.viewModel
    }

    /**
     * Holds the LoadFilesTask created by the delete prompt's first callback, which runs it right
     * away.
     */
    var pendingRunnable: Runnable? = null
    var cleanState: TaskQueue? = null
    var cleanResult: (() -> Unit)? = null
    /**
     * Custom tab views, filled in bindDialog in page order: index 0 for the first tab, index 1 for
     * the second.
     */
    var tabItems: MutableList<SortTabView> = ArrayList()
    /**
     * Supplies the size lists for both pages, builds the tab views and shows the delete prompt.
     */
    var pageHelper = TabDialog()

    override fun createViewModel(): PageViewModel {
        // Passing the activity as owner scopes the view model to the activity, so any caller
        // asking the same activity for PageViewModel gets this instance.
        val viewModelStore = requireActivity()
        return ViewModelProvider(
            viewModelStore,
            PageViewModel.PageViewModelFactory()
        )[PageViewModel::class.java]
    }

    override fun initDialog() {
        // Both observers use the fragment itself as lifecycle owner, not its view lifecycle.
        SelectionManager.instance.selectedItemsLiveData.observe(this, EmptyStateObserver3(this))
        viewModel.pageTasks.observe(this, ResetFlagObserver(this))
    }

    override fun bindDialog() {
        val tabViews = ArrayList<Fragment>()

        val pageList = binding.viewPager

        // The boolean separates the large-size page (true) from the small-size page (false); both
        // pages get the same string argument.
        tabViews.add(
            CleanMediaFragment.newInstance(
                pageHelper.getLargeSizes(),
                true,
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 90)
            )
        )
        tabViews.add(
            CleanMediaFragment.newInstance(
                pageHelper.getSmallSizes(),
                false,
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 90)
            )
        )

        // Pages are managed by the activity's fragment manager, not the child fragment manager.
        pageList.adapter = ItemListAdapter(tabViews, requireActivity().supportFragmentManager)
        // (its page-change listener, PageChangeListener, is not in the tree and is left off, as on the document page)
        binding.tabLayout.addOnTabSelectedListener(TabSelectionListener())
        // setupWithViewPager rebuilds the tabs from the adapter, so custom views must be set after
        // this call, as done below.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // With the two pages above this is 2; a missing adapter gives 0, and then the loop below
        // does nothing.
        val pageCount = binding.viewPager.adapter?.count ?: 0
        tabItems.add(
            pageHelper.createTabPager(
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 46),
                pageHelper.createTabs(SetMode1Action(this), CacheRefreshTask(this))
            )
        )
        tabItems.add(
            pageHelper.createTabPager(
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 25),
                pageHelper.createAltTabs(CacheSyncTask(this), SecondTabCallback(this))
            )
        )
        // Each tab shows the matching prepared view as its custom view.
        for (index in 0 until pageCount) {
            // pageCount must not exceed the size of tabItems, or tabItems[index] throws; here both
            // are 2.
            val tab = binding.tabLayout.getTabAt(index) ?: continue

            tab.customView = tabItems[index]
        }
        // Keeps up to two pages on each side alive, so with two pages neither is destroyed when
        // switching tabs.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.currentItem = INITIAL_STATE

        binding.deleteButton.setOnClickListener {
            val deleteItems = SelectionManager.instance.selectedItems
            if (deleteItems.isEmpty()) {
                return@setOnClickListener
            }
            // Same page-to-label choice as in ClearClickListener: 2 and 4 have their own labels,
            // and other values use the else label.
            val currentPage = viewModel.currentPage
            AnalyticsReporter.reportResult(
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 52),
                when (currentPage) {
                    2 -> oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 182)
                    4 -> oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 53)
                    else -> oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 174)
                }
            )
            // show gets the selected items, two callbacks and a string; the first callback runs
            // LoadFilesTask and the second only reports analytics.
            pageHelper.show(requireActivity(), deleteItems, {
                val currentPage = viewModel.currentPage
                AnalyticsReporter.reportResult(
                    oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 138),
                    when (currentPage) {
                        2 -> oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 182)
                        4 -> oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 53)
                        else -> oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 174)
                    }
                )
                this@VideoCleanFragment.showMessage(
                    oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(
                        byteArrayOf(),
                        77
                    )
                )
                // configureDialog(false) is called before the task runs, the same order as in
                // ClearClickListener.
                this@VideoCleanFragment.configureDialog(false)
                pendingRunnable = LoadFilesTask(this@VideoCleanFragment)
                // Runs synchronously on the thread that invokes this callback.
                pendingRunnable!!.run()
            }, {
                val currentPage = viewModel.currentPage
                AnalyticsReporter.reportResult(
                    oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 247),
                    when (currentPage) {
                        2 -> oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 182)
                        4 -> oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 53)
                        else -> oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 174)
                    })
            }, oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 68))
        }
        // The cancel button starts the three-step clear sequence through ClearClickListener.
        binding.cancelButton.setOnClickListener(ClearClickListener(this))
    }

    override fun clearBinding() {
    }

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_video_clean

    /**
     * Only calls the base implementation; nothing extra is released here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
