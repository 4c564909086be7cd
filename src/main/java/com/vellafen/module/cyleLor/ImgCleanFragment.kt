/*
 * A screen for cleaning the selected media, with a view model scoped to the activity. initView
 * puts a step fragment into fra_container and wires both buttons. initData creates the
 * confirmation helper and observes the selection, so both buttons are dimmed and unclickable while
 * nothing is selected. The delete button opens the helper's confirmation, and confirming starts
 * removeMedia, which hands a snapshot of the selection to a new task queue. For each deleted file
 * the queue reports, removeMedia drops matching media from the repository and the selection, posts
 * an event, then dismisses the dialog.
 */
package com.vellafen.module.cyleLor

import android.content.Intent
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.vellafen.moduleclean.R
import app.ui.base3.BindingFragment
import app.media.model2.MediaItem2 as Media
import app.selection.SelectionManager
import app.storage.model.TypedValue2 as CleanResultEvent
import app.common.util.TabDialog as CleanHelper
import core.clean.media.helper.EventReporter
import app.job.queue.TaskQueue as ActivityResultHandler
import app.cache.task.CleanMediaFragment as StepFragment
import app.viewmodel.PageViewModel as CleanViewModel
import core.clean.ui.databinding.ImgCleanBinding
import kotlinx.coroutines.launch
import core.util.text.crypto.strings.ByteStringDecoder
import core.util.text.crypto.strings.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class ImgCleanFragment : BindingFragment<ImgCleanBinding, CleanViewModel>() {
    override fun getLayoutId(): Int  = R.layout.cleanup_fragment_img_clean

    /**
     * Holds the last runnable built by removeMedia, which runs it immediately.
     */
    private var removeMediaRunnable: Runnable? = null
    /**
     * Replaced on every removeMedia call, so only the latest queue receives forwarded results.
     */
    var activityResultHandler: ActivityResultHandler? = null
    /**
     * Stays null until initData runs; while it is null, delete taps report but show nothing.
     */
    private var cleanHelper: CleanHelper? = null

    /** Gives [CleanClickListener] access to the fragment's view model. */
    val cleanViewModel: CleanViewModel
        get() = viewModel

    override fun initView() {
        val stepList = arrayListOf(1)
        val stepFragment = StepFragment.newInstance(stepList, true, ByteStringDecoder.decode(byteArrayOf(), 11))
        val activity = requireActivity()
        val fragmentTransaction: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
        // replace swaps out whatever already occupies fra_container, so the container holds one
        // step fragment.
        fragmentTransaction.replace(R.id.fra_container, stepFragment)
        fragmentTransaction.commit()
        // 事件监听
        bindListeners()
    }
    fun bindListeners() {
        binding.tvDelete.setOnClickListener {
            val items = SelectionManager.instance.selectedItems
            if (items.isEmpty()) return@setOnClickListener
            EventReporter.report(cleanViewModel.currentPage, items.size.toString())
            // A local copy lets the mutable property be smart-cast.
            val helper = cleanHelper
            if (helper != null) {
                val activity = requireActivity()
                // 第一个回调为确认删除，第二个为取消
                helper.show(activity, items, {
                    EventReporter.report(cleanViewModel.currentPage, "")
                    showMessage(StringDecoder.decode(byteArrayOf(), 34))
                    configureDialog(false)
                    removeMedia()
                }, {
                    EventReporter.report(cleanViewModel.currentPage, "")
                }, "")
            }
        }
        // Unlike delete, the clean button skips the confirmation and deletes through
        // CleanClickListener.
        binding.tvClean.setOnClickListener(CleanClickListener(this))
    }

    override fun initData() {
        cleanHelper = CleanHelper()
        observeMediaList()
    }

    /**
     * Only the codes are forwarded, and data is ignored. Nothing happens before the first removal
     * creates a queue.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        activityResultHandler?.handleResult(requestCode, resultCode)
    }
    fun observeMediaList() {
        // The observer is tied to this fragment's lifecycle and runs on every selection change.
        SelectionManager.instance.selectedItemsLiveData.observe(this) { mediaList ->
            if (mediaList.isEmpty()) {
                binding.tvClean.apply {
                    isClickable = false
                    alpha = 0.5f // 根据需要调整透明度
                }
                binding.tvDelete.apply {
                    isClickable = false
                    alpha = 0.5f // 根据需要调整透明度
                }
            } else {
                binding.tvClean.apply {
                    isClickable = true
                    alpha = 1.0f // 恢复原始透明度
                }
                binding.tvDelete.apply {
                    isClickable = true
                    alpha = 1.0f // 恢复原始透明度
                }
            }
        }
    }
    fun removeMedia() {
        removeMediaRunnable = Runnable {
            try {
                // 1. 获取当前选中项
                val mSelectedItems = ArrayList<Media>().apply {
                    val selectedItems = SelectionManager.instance.selectedItems
                    addAll(selectedItems)
                }
                // 2. 创建活动结果处理器
                activityResultHandler = ActivityResultHandler()
                val handler = activityResultHandler
                if (handler != null) {
                    val activity = requireActivity()

                    // 3. 执行删除操作
                    handler.enqueueAll(activity, mSelectedItems) { deletedFile ->

                        // 4. 处理删除结果
                        val iterator = mSelectedItems.iterator()
                        lifecycleScope.launch {
                            withContext(Dispatchers.Main) {
                                while (iterator.hasNext()) {
                                    val media = iterator.next()
                                    // A null result skips every item but still reaches
                                    // dismissDialog.
                                    if (deletedFile == null) continue
                                    val fileInfo = media.source!!
                                    // Media are matched by their source's subtitle, so each
                                    // selected media sharing the deleted file's subtitle is
                                    // removed.
                                    if (fileInfo.subtitle == deletedFile.subtitle) {
                                        // 5. 更新清理结果
                                        val cleanResult = cleanViewModel.repository
                                        // The running total drops by the media size, for example
                                        // 5000 minus 1200 leaves 3800.
                                        cleanResult?.id = cleanResult.id - media.size
                                        (cleanResult?.children as MutableList<Media>).remove(media)
                                        // Pushing the updated repository to pageStates lets
                                        // observers of the page refresh.
                                        cleanViewModel.pageStates.update(cleanResult)

                                        // 6. 从 MediaDataManager 中移除此项
                                        SelectionManager.instance.removeItem(media)

                                        // 7. 发送清理事件
                                        EventBus.getDefault().post(CleanResultEvent(2, cleanViewModel.repository!!))
                                    }
                                }

                                // 8. 删除完成后关闭加载框
                                dismissDialog()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // 9. 忽略异常
            }
        }

        // 执行删除操作
        removeMediaRunnable?.run()
    }

    /**
     * Using the activity as owner shares one view model with the activity's other fragments and
     * keeps it alive beyond this fragment.
     */
    override fun createViewModel(): CleanViewModel {
        return ViewModelProvider(requireActivity(), CleanViewModel.PageViewModelFactory())[CleanViewModel::class.java]
    }

}
