/*
 * Shows recycled media in a two-tab pager, each tab a RecycledFilesFragment, with delete and
 * restore buttons below it. Every assignment to currentTab calls refreshButtons, which splits
 * items into videoItems and imageItems by isVideo. It then dims or enables both buttons, depending
 * on whether the current tab's list is empty. Selection changes arrive through the shared
 * SelectionStore singleton, which is reset when the activity is destroyed. The view model is built
 * with a factory around the gallery DAO.
 */
package app.gallery.recycled

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import app.cleanup.ui2.SelectionClickListener
import app.cleanup.ui2.ItemListAdapter
import cleanupx.gallery.app.R
import app.cleanup.ui2.RecycledFilesFragment
import app.cleanup.ui2.PagerSelectionListener
import app.cleanup.ui2.DialogClickListener
import cleanupx.gallery.app.SelectionObserver
import app.gallery.model2.MediaItem
import cleanupx.gallery.app.databinding.CleanupxActivityRecycledBinding
import app.gallery.repository.RecycledRepository
import app.gallery.repository.RecycledViewModel
import app.cache.task2.SelectionStore
import app.ui.base3.BaseScreen
import com.alibaba.android.arouter.facade.annotation.Route
import lqd.mzapcp.GalleryDatabase
import kotlin.properties.Delegates

@Route(path = "/gallery/recycled")
class RecycledActivity : BaseScreen<CleanupxActivityRecycledBinding, RecycledViewModel>() {

    /**
     * 当前标签页，变化时刷新按钮状态
     */
    var currentTab: String by Delegates.observable(
        oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 108)
    ) { _, _, _ ->
        refreshButtons(this)
    }

    /**
     * Full list that refreshButtons splits; the two lists below hold only what its last non-empty
     * run produced.
     */
    val items = mutableListOf<MediaItem>()

    val videoItems = mutableListOf<MediaItem>()

    val imageItems = ArrayList<MediaItem>()

    /**
     * Returns videoItems only when currentTab equals the key produced here; any other value,
     * including the initial one, yields imageItems.
     */
    fun pickItemList(): List<MediaItem> =
        if (currentTab == oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 197))
            videoItems
        else
            imageItems

    override fun bindViews() {
        binding.toolbarBinding.toolbar.setTitle(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 199))
        binding.toolbarBinding.toolbar.setNavigationOnClickListener { finish() }

        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // Short-edges cutout mode exists from API 28; the modified attributes must be assigned
        // back to the window for the change to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) window.attributes.also {
            it.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = it
        }

        val fragments = ArrayList<Fragment>()
        // The order here matches the order of the fragments added below, so each tab title pairs
        // with the fragment at the same index.
        val titles = ArrayList<String>().apply {
            add(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 67))
            add(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 250))
        }
        titles.forEach {
            val tab = binding.tabLayout.newTab()
            tab.setText(it)
            binding.tabLayout.addTab(tab)
        }

        fragments.add(RecycledFilesFragment.newInstance(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 46)))
        fragments.add(RecycledFilesFragment.newInstance(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 248)))

        // With this behavior only the visible fragment reaches the resumed state; the others stay
        // started.
        binding.viewPager.adapter = ItemListAdapter(
            this@RecycledActivity,
            fragments,
            titles,
            supportFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        )
        binding.viewPager.addOnPageChangeListener(PagerSelectionListener(this))
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        binding.deleteButton.setOnClickListener(SelectionClickListener(this))

        binding.restoreButton.setOnClickListener(DialogClickListener(this))

        // Tied to this activity's lifecycle, so the observer stops receiving updates once the
        // activity is destroyed.
        SelectionStore.INSTANCE.selectedItems.observe(this, SelectionObserver(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the singleton's selection so no items picked on this screen stay selected after
        // it closes.
        SelectionStore.INSTANCE.selectedItems.setValue(ArrayList())
    }

    override fun getLayoutId(): Int = R.layout.cleanupx_activity_recycled

    override fun createViewModel(): RecycledViewModel {
        val dao = GalleryDatabase.galleryDatabase.galleryDao()
        return ViewModelProvider(
            viewModelStore,
            RecycledViewModel.Factory(RecycledRepository(dao))
        ).get(RecycledViewModel::class.java)
    }

    override fun initScreen(savedInstanceState: Bundle?) {}

    companion object {
        fun refreshButtons(activity: RecycledActivity) {
            // With no items, both buttons are dimmed and the split lists keep their previous
            // contents.
            if (activity.items.isEmpty()) {
                activity.setButtonsEnabled(false)
                return
            }

            activity.videoItems.clear()
            activity.imageItems.clear()

            activity.items.forEach {
                if (it.isVideo) {
                    activity.videoItems.add(it)
                } else {
                    activity.imageItems.add(it)
                }
            }
            // For example, with three images and no videos, the first key disables the buttons and
            // the second key enables them. Any other tab value also enables them.
            if (activity.currentTab == oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 76) && activity.videoItems.isEmpty()) {
                activity.setButtonsEnabled(false)
            } else if (activity.currentTab == oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 24) && activity.imageItems.isEmpty()) {
                activity.setButtonsEnabled(false)
            } else {
                activity.setButtonsEnabled(true)
            }
        }
    }

    /**
     * 启用/禁用按钮
     */
    fun setButtonsEnabled(enable: Boolean) {
        // Buttons are disabled only by making them non-clickable and half transparent; the views
        // themselves stay enabled.
        if (enable) {
            binding.deleteButton.isClickable = true
            binding.restoreButton.isClickable = true
            binding.deleteButton.setAlpha(1f)
            binding.restoreButton.setAlpha(1f)
        } else {
            binding.deleteButton.isClickable = false
            binding.restoreButton.isClickable = false
            binding.deleteButton.setAlpha(0.5f)
            binding.restoreButton.setAlpha(0.5f)
        }
    }


}
