/*
 * Builds a three-page document cleanup screen. A view pager gets three DocumentListFragment pages:
 * two take number lists from TabDialog and one a fixed list. Each page is paired with a custom tab
 * view that TabDialog builds from actions bound to this fragment. The view model comes from the
 * hosting activity's store. The fragment observes selection changes and deletes items either
 * through the Storage Access Framework or through StorageHelper.
 */
package app.cache.task

import android.provider.DocumentsContract
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.component.AppComponentHolder
import app.cleanup.holder.CleanupIds
import app.cleanup.holder.databinding.CleanupFragmentDocumentCleanBinding
import app.junk.model.JunkSection
import app.cleanup.sort.ItemListAdapter
import app.cleanup.sort.SortTabView
import app.common.util.TabDialog
import app.keyboard.files.StorageHelper
import app.media.model2.MediaItem2
import app.selection.SelectionManager
import app.ui.base3.BindingFragment
import app.viewmodel.PageViewModel

class CleanupDocumentFragment : BindingFragment<CleanupFragmentDocumentCleanBinding, PageViewModel>() {

    /**
     * Custom tab views in build order. Entry i is placed on tab i, so this order must match the
     * order of the pages in the pager.
     */
    val tabs = mutableListOf<SortTabView>()
    val tabBuilder: TabDialog = TabDialog()

    // The view model is shared with the hosting activity.
    override fun createViewModel(): PageViewModel =
        ViewModelProvider(requireActivity(), PageViewModel.PageViewModelFactory()).get(PageViewModel::class.java)

    override fun initDialog() {
       // Passing the fragment as lifecycle owner ties this observer to the fragment's lifecycle,
       // so it is removed when the fragment is destroyed.
       SelectionManager.instance.selectedItemsLiveData.observe(this, EmptyStateObserver2(this))
    }

    override fun bindDialog() {
        val fragments = ArrayList<Fragment>()
        // Only the first page gets true as its second argument.
        fragments += DocumentListFragment.newInstance(tabBuilder.getSmallSizes(), true)
        fragments += DocumentListFragment.newInstance(tabBuilder.getLargeSizes(), false)
        // The third page gets these seven values exactly as listed, in this order.
        fragments += DocumentListFragment.newInstance(arrayListOf(0, 16, 32, 128, 256, 64, 512), false)


        binding.viewPager.adapter = ItemListAdapter(fragments, requireActivity().supportFragmentManager)
        // (its page-change listener is not in the tree: the line named the 256 filter's action, which the sixth sort entry runs)
        binding.tabLayout.addOnTabSelectedListener(TabSelectionListener())
        // Creates one tab per adapter page. With three fragments, count below is 3.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        val count = binding.viewPager.adapter?.count ?: 0


        // Each createTabPager call pairs a label with its entries. The three calls give three
        // views, one for each page.
        tabs.add(tabBuilder.createTabPager(
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 157),
            tabBuilder.createTabs(
                   StatusTextAction(this), Limit2Task(this)
            )
        ))

        tabs.add(tabBuilder.createTabPager(
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 233),
            tabBuilder.createAltTabs(
                SetMode4Action(this),
                SetMode8Action(this)
            )
        ))

        // The third tab's six sections all pass false and each runs its own action, bound to this
        // fragment.
        tabs.add(tabBuilder.createTabPager(
          oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 232),
            arrayListOf(
                JunkSection(
                 oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 247),
                    false,
                 SetMode128Action(this)
                ),
                JunkSection(
                 oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 99),
                    false,
                 StatusMessageTask(this)
                ),
                JunkSection(
               oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 186),
                    false,
                CacheClearTask(this)
                ),
                JunkSection(
               oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 59),
                    false,
                CleanupAction(this)
                ),
                JunkSection(
               oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 31),
                    false,
                Limit64Task(this)
                ),
                JunkSection(
               oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 138),
                    false,
                Limit256Task(this)
                ),

                )
        ))
        // Apply tab views to TabLayout
        for (i in 0 until count) {
            // A null tab is skipped. Here count and tabs.size are both 3, so every tab gets its
            // view.
            val tab = binding.tabLayout.getTabAt(i)
            tab?.setCustomView(tabs[i])
        }

        // UI interactions
        binding.viewPager.offscreenPageLimit = 3
        // The offscreen limit of 3 keeps all three pages created. The pager opens on the first
        // page.
        binding.viewPager.currentItem = DEFAULT_POSITION

        // Both listeners receive this fragment so they can reach its binding and view model.
        binding.shareButton.setOnClickListener(ShareClickListener(this))
        binding.exportButton.setOnClickListener(ExportDialogClickListener(this))
    }
    companion object {
        const val DEFAULT_POSITION = 0

        // The page's tab actions and observers reach its view model and binding through these.
        @JvmStatic
        fun getViewModel(fragment: CleanupDocumentFragment): PageViewModel = fragment.viewModel

        @JvmStatic
        fun getBinding(fragment: CleanupDocumentFragment): CleanupFragmentDocumentCleanBinding = fragment.requireBinding()
    }
    /**
     * Deletes the document through the Storage Access Framework when it has a URI,
     * otherwise through StorageHelper.
     */
    fun delete(item: MediaItem2): Boolean {

        // A non-null artwork is treated as the document URI. Null selects the StorageHelper path,
        // which is given mimeType.
        val uri = item.artwork
        return if (uri != null) {
            try {
                // Any exception from deleteDocument, such as a missing document or missing
                // permission, makes the result false instead of propagating.
                DocumentsContract.deleteDocument(AppComponentHolder.baseAppComponent.context().contentResolver, uri)
                true
            } catch (e: Exception) {
                false
            }
        } else {
            // The result is whatever StorageHelper reports for this argument.
            StorageHelper.instance.delete(item.mimeType)
        }
    }
    override fun getLayoutId(): Int = CleanupIds.cleanup_fragment_document_clean

        override fun onDestroyView() {
            super.onDestroyView()

        }
        override fun clearBinding() {

        }
    }
