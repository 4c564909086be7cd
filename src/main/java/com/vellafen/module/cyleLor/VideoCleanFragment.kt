/*
 * Shows a two-page video list screen and acts on the media the user has selected. setupTabs fills
 * a ViewPager with two MediaListFragment pages and links it to a TabLayout, whose TxTab views
 * carry sort and filter choices that set modes on the activity-scoped view model. The selection
 * lives in SelectedMediaRepository: its LiveData turns the two buttons on or off, and each click
 * reads the selection again. The OK button confirms through a dialog and then calls removeMedia,
 * which updates the current group, the selection and EventBus for each deleted file. The delete
 * button instead runs three StepRunner steps: clean the files, change the loading text, hide the
 * loading.
 */
package com.vellafen.module.cyleLor

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.cleaner.base.app.AppContext
import com.cleaner.base.ui.fragment.BaseFragment
import com.cleaner.data.model.MediaItem
import com.cleaner.data.model.ResultCallback
import com.cleaner.data.task.TaskLauncher
import com.cleaner.file.clean.MediaFileCleaner
import com.cleaner.file.model.MediaFile
import com.cleaner.media.adapter.MediaPagerAdapter
import com.cleaner.media.delete.MediaDeleter
import com.cleaner.media.event.MediaEvent
import com.cleaner.media.helper.VideoTabFactory
import com.cleaner.media.helper.stat.CyleLorStat
import com.cleaner.media.list.MediaListFragment
import com.cleaner.media.model.ChildResult
import com.cleaner.media.repository.SelectedMediaRepository
import com.cleaner.media.viewmodel.VideoCleanViewModel
import com.cleaner.ui.databinding.CleanupFragmentVideoCleanBinding
import com.dn.vi.app.base.helper.StepRunner
import com.google.android.material.tabs.TabLayout
import com.vellafen.module.bean.ChildFragment
import com.vellafen.module.widget.TxTab
import com.vellafen.moduleclean.R
import com.protect.strings.codec.core.ByteStringDecoder
import com.protect.strings.codec.core.StringDecoder
import java.util.ArrayList
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * Video page with two media list tabs, sort/filter options and actions on the selected media.
 */
class VideoCleanFragment : BaseFragment<CleanupFragmentVideoCleanBinding, VideoCleanViewModel>() {

    /**
     * Index of the last page selected in the pager; only the page change listener in setupTabs
     * writes it.
     */
    private var currentPage = 0

    /**
     * Built and run at once by removeMedia; it holds the latest deletion run.
     */
    private var removeMediaTask: Runnable? = null
    /**
     * Called at most once: the child result observer runs it on a successful VIDEO result and then
     * clears it whether or not the result succeeded.
     */
    private var pendingCallback: (() -> Unit)? = null
    /**
     * The MediaDeleter from the latest removeMedia call, kept so forwardActivityResult can pass it
     * activity results; until the first deletion it is null and forwarded results are dropped.
     */
    private var resultHandler: MediaDeleter? = null

    /**
     * Custom tab views, matched to pager pages by index; setupTabs adds one per page.
     */
    private var tabs: MutableList<TxTab> = ArrayList()

    private var tabFactory = VideoTabFactory()

    override fun layoutId(): Int {
        return R.layout.cleanup_fragment_video_clean
    }

    override fun initView() {
        setupTabs()
        binding.okButton.setOnClickListener {
            // The selection is read again at click time, so the list shown in the dialog is the
            // current one.
            val selectedList = SelectedMediaRepository.getInstance().selectedList()
            if (selectedList.isEmpty()) {
                return@setOnClickListener
            }
            CyleLorStat.onOkClick(
                viewModel.eventTag(), selectedList.size.toString()
            )
            // The first lambda runs on confirm and the second on cancel. On confirm, the loading
            // cannot be dismissed, so it stays up until the deletion callback in removeMedia hides
            // it.
            tabFactory.showDeleteDialog(
                requireActivity(),
                selectedList, {
                    CyleLorStat.onOkConfirm(viewModel.eventTag())
                    showLoading(ByteStringDecoder.decode(byteArrayOf(), 174))
                    setLoadingCancelable(false)
                    removeMedia()
                }, {
                    CyleLorStat.onOkCancel(viewModel.eventTag())
                })
        }
        binding.deleteButton.setOnClickListener {
            val selectedList = SelectedMediaRepository.getInstance().selectedList()

            if (selectedList.isEmpty())
                return@setOnClickListener
            CyleLorStat.onDeleteClick(
                viewModel.eventTag(), selectedList.size.toString()
            )
            // This path cleans files directly and uses its own loading, which the third step below
            // hides.
            showLoading(ByteStringDecoder.decode(byteArrayOf(), 130))
            setLoadingCancelable(false)

            // Steps run one after another; each one resumes with true when it is done.
            StepRunner.runner(uiScope()) {
                addStep(object : StepRunner.Step() {
                    override suspend fun execute(): Boolean = suspendCoroutine { cont ->
                        val continuation = StepRunner.StepContinuation(cont)
                        // Files are cleaned off the main thread; every selected item must have a
                        // non-null path or the !! throws. The step resumes only after all items
                        // are cleaned and 2000 ms more have passed.
                        workScope().launch(Dispatchers.IO) {
                            for (item in selectedList) {
                                MediaFileCleaner().clean(AppContext.get(), item.path!!)
                            }
                            delay(2000L)
                            continuation.resume(true)
                        }
                    }
                })
                addStep(object : StepRunner.Step() {
                    override suspend fun execute(): Boolean = suspendCoroutine { cont ->
                        val continuation = StepRunner.StepContinuation(cont)
                        // The loading text is changed on Main, and the step waits another 1000 ms,
                        // so the two steps keep the loading up for at least 3000 ms in total.
                        workScope().launch {
                            withContext(Dispatchers.Main) {
                                showLoading(StringDecoder.decode(byteArrayOf(), 100))
                            }
                            delay(1000L)
                            continuation.resume(true)
                        }
                    }
                })
                addStep(object : StepRunner.Step() {
                    override suspend fun execute(): Boolean = suspendCoroutine { cont ->
                        val continuation = StepRunner.StepContinuation(cont)
                        // The last step ends the flow by hiding the loading started at the click.
                        hideLoading()
                        continuation.resume(true)
                    }
                })
            }
        }
    }

    /**
     * Relies on every tab having a TxTab as its custom view; a null or different view makes the
     * cast throw.
     */
    private class TabSelectionListener : TabLayout.OnTabSelectedListener {

        override fun onTabReselected(tab: TabLayout.Tab?) {}

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabSelected(tab: TabLayout.Tab?) {
            (tab?.customView as TxTab).onSelected()
        }

    }

    private fun setupTabs() {
        // Page 0 is built from cleanListArgs, and page 1 from deletedListArgs with false as its
        // second argument.
        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(
            MediaListFragment.newInstance(
                tabFactory.cleanListArgs(),
                title = ByteStringDecoder.decode(byteArrayOf(), 177)
            )
        )
        fragmentList.add(
            MediaListFragment.newInstance(tabFactory.deletedListArgs(), false, ByteStringDecoder.decode(byteArrayOf(), 150))
        )

        binding.viewPager.run {
            adapter =
                MediaPagerAdapter(
                    fragmentList,
                    requireActivity().supportFragmentManager
                )

            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    currentPage = position
                }
            })
        }
        binding.tabLayout.run {
            // The listener is added before setupWithViewPager, which creates one tab per adapter
            // page.
            addOnTabSelectedListener(TabSelectionListener())
            setupWithViewPager(binding.viewPager)
        }

        // With two pages, tabCount is 2; the loop below indexes tabs directly, so tabs needs at
        // least as many entries as there are pages.
        val tabCount = binding.viewPager.adapter?.count ?: 0
        tabs.add(
            tabFactory.createTab(
                StringDecoder.decode(byteArrayOf(), 29),
                tabFactory.createSortOptions(
                    {
                        CyleLorStat.onSortAscClick(viewModel.eventTag())
                        viewModel.sortMode().setMode(1)
                    }, {
                        CyleLorStat.onSortDescClick(viewModel.eventTag())
                        viewModel.sortMode().setMode(2)
                    }
                )
            )
        )
        tabs.add(
            tabFactory.createTab(
                ByteStringDecoder.decode(byteArrayOf(), 117),
                tabFactory.createFilterOptions(
                    {
                        CyleLorStat.onFilterAscClick(viewModel.eventTag())
                        viewModel.sortMode().setMode(4)
                    }, {
                        CyleLorStat.onFilterDescClick(viewModel.eventTag())
                        viewModel.sortMode().setMode(8)
                    }
                )
            )
        )
        for (index in 0 until tabCount) {
            binding.tabLayout.getTabAt(index)?.customView = tabs[index]
        }
        // With two pages, a limit of 2 keeps both list fragments alive while switching.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.currentItem = 0
    }

    /**
     * The host must call this for MediaDeleter to see the results of activities it starts.
     */
    fun forwardActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        resultHandler?.onActivityResult(requestCode, resultCode, data)
    }

    override fun createViewModel(): VideoCleanViewModel {
        // Scoped to the activity, so the instance outlives this fragment and is the same one any
        // other VideoCleanViewModel lookup in that activity gets.
        return ViewModelProvider(
            requireActivity(),
            VideoCleanViewModel.Factory()
        )
            .get(VideoCleanViewModel::class.java)
    }

    override fun initData() {
        observeMediaList()
    }

    private fun observeMediaList() {
        // Both action buttons are only usable while something is selected.
        SelectedMediaRepository.getInstance().selectedLiveData().observe(this, Observer<List<MediaItem>> {
            // An empty selection leaves both buttons half transparent and not clickable; any
            // selected item restores full alpha and clicks.
            if (it.isEmpty()) {
                binding.run {
                    var oDeleteButton = this.deleteButton
                    oDeleteButton.isClickable = false
                    oDeleteButton.alpha = 0.5f
                    var oOk = this.okButton
                    oOk.isClickable = false
                    oOk.alpha = 0.5f
                }
            } else {
                binding.run {
                    var oDeleteButton = this.deleteButton
                    oDeleteButton.isClickable = true
                    oDeleteButton.alpha = 1f
                    var oOk = this.okButton
                    oOk.isClickable = true
                    oOk.alpha = 1f
                }
            }
        })
        // Only results for ChildFragment.VIDEO are handled; other results leave pendingCallback
        // unchanged.
        viewModel.childResult().observe(this, Observer<ChildResult> {
            if (it.child == ChildFragment.VIDEO) {
                if (it.success) {
                    pendingCallback?.invoke()
                }
                pendingCallback = null
            }
        })
    }

    // Deletes the selected media; every reported file is then taken out of the current group and the selection.
    private fun removeMedia() {
        removeMediaTask = Runnable {
            try {
                val selectedMediaList = ArrayList<MediaItem>()
                // The selection is copied into a new list, so the items this run walks stay fixed
                // while unselect later changes the repository.
                selectedMediaList.addAll(SelectedMediaRepository.getInstance().selectedList())
                // Each run replaces the previous MediaDeleter, so later activity results go only
                // to the newest one.
                resultHandler = MediaDeleter()
                resultHandler?.delete(
                    requireActivity(),
                    selectedMediaList,
                    object : ResultCallback<MediaFile> {
                        override fun accept(result: MediaFile?) {
                            // Each reported file gets its own iterator over the full copy; with a
                            // null result every item is skipped, and only hideLoading runs.
                            val iterator = selectedMediaList.iterator()
                            TaskLauncher.launch {
                                // Assigning the LiveData value below needs the main thread, hence
                                // the switch to Main.
                                withContext(Dispatchers.Main) {
                                    while (iterator.hasNext()) {
                                        val item = iterator.next()
                                        if (result == null) {
                                            continue
                                        }
                                        val mediaFile = item.mediaFile!!
                                        if (mediaFile.id == result.id) {
                                            val group = viewModel.currentGroup()
                                            if (group != null) {
                                                // The deleted item's size leaves the group total;
                                                // for example, a total of 500 with an item of size
                                                // 120 becomes 380.
                                                group.totalSize = group.totalSize - item.size
                                            }
                                            (group!!.items as MutableList<MediaItem>).remove(item)
                                            // The group is published again so that observers of
                                            // groupData see the smaller total and item list.
                                            viewModel.groupData().value = group
                                            SelectedMediaRepository.getInstance().unselect(item)
                                            // Event code 2 carries the updated group to EventBus
                                            // subscribers.
                                            EventBus.getDefault().post(
                                                MediaEvent(
                                                    2,
                                                    viewModel.currentGroup()!!
                                                )
                                            )
                                        }
                                    }
                                    // Runs after every callback, matched or not, so the
                                    // non-cancelable loading from the OK flow closes.
                                    hideLoading()
                                }
                            }
                        }
                    })
            } catch (e: Exception) {
            }
        }
        removeMediaTask?.run()
    }

}
