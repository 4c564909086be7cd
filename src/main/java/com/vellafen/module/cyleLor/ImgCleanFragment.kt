package com.vellafen.module.cyleLor

import android.content.Intent
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.vellafen.moduleclean.R
import core.clean.base.ui.fragment.BaseFragment
import core.clean.common.coroutine.CoroutineHelper
import core.clean.common.model.Media
import core.clean.media.data.MediaDataManager
import core.clean.media.event.CleanResultEvent
import core.clean.media.helper.CleanHelper
import core.clean.media.helper.EventReporter
import core.clean.media.result.ActivityResultHandler
import core.clean.media.step.StepFragment
import core.clean.media.viewmodel.CleanViewModel
import core.clean.ui.databinding.ImgCleanBinding
import core.util.text.crypto.strings.ByteStringDecoder
import core.util.text.crypto.strings.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class ImgCleanFragment : BaseFragment<ImgCleanBinding, CleanViewModel>() {
    override fun getLayoutId(): Int  = R.layout.cleanup_fragment_img_clean

    private var removeMediaRunnable: Runnable? = null
    var activityResultHandler: ActivityResultHandler? = null
    private var cleanHelper: CleanHelper? = null

    /** Gives [CleanClickListener] access to the fragment's view model. */
    val cleanViewModel: CleanViewModel
        get() = viewModel

    override fun initView() {
        val stepList = arrayListOf(1)
        val stepFragment = StepFragment.newInstance(stepList, title = ByteStringDecoder.decode(byteArrayOf(), 11))
        val activity = requireActivity()
        val fragmentTransaction: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
        fragmentTransaction.oo000OOO(R.id.fra_container, stepFragment)
        fragmentTransaction.oO0o0oOo()
        // 事件监听
        bindListeners()
    }
    fun bindListeners() {
        binding.tvDelete.setOnClickListener {
            val items = MediaDataManager.getInstance().getSelectedItems()
            if (items.isEmpty()) return@setOnClickListener
            EventReporter.report(cleanViewModel.pages, items.size.toString())
            val helper = cleanHelper
            if (helper != null) {
                val activity = requireActivity()
                // 第一个回调为确认删除，第二个为取消
                helper.removeItems(activity, items, {
                    EventReporter.reportConfirm(cleanViewModel.pages)
                    showLoading(StringDecoder.decode(byteArrayOf(), 34))
                    setLoadingCancelable(false)
                    removeMedia()
                }, {
                    EventReporter.reportDone(cleanViewModel.pages)
                })
            }
        }
        binding.tvClean.setOnClickListener(CleanClickListener(this))
    }

    override fun initCleanHelper() {
        cleanHelper = CleanHelper()
        observeMediaList()
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        activityResultHandler?.onActivityResult(requestCode, resultCode, data)
    }
    fun observeMediaList() {
        MediaDataManager.getInstance().getMediaLiveData().observe(this) { mediaList ->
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
                    val selectedItems = MediaDataManager.getInstance().getSelectedItems()
                    addAll(selectedItems)
                }
                // 2. 创建活动结果处理器
                activityResultHandler = ActivityResultHandler()
                val handler = activityResultHandler
                if (handler != null) {
                    val activity = requireActivity()

                    // 3. 执行删除操作
                    handler.removeItems(activity, mSelectedItems) { deletedFile ->

                        // 4. 处理删除结果
                        val iterator = mSelectedItems.iterator()
                        CoroutineHelper.launch {
                            withContext(Dispatchers.Main) {
                                while (iterator.hasNext()) {
                                    val media = iterator.next()
                                    if (deletedFile == null) continue
                                    val fileInfo = media.getFileInfo()!!
                                    if (fileInfo.getPath() == deletedFile.getPath()) {
                                        // 5. 更新清理结果
                                        val cleanResult = cleanViewModel.getCleanResult()
                                        cleanResult?.setTotalSize(cleanResult.getTotalSize() - media.getSize())
                                        (cleanResult?.getItems() as MutableList<Media>).remove(media)
                                        cleanViewModel.getResultAdapter().update(cleanResult)

                                        // 6. 从 MediaDataManager 中移除此项
                                        MediaDataManager.getInstance().removeMedia(media)

                                        // 7. 发送清理事件
                                        EventBus.getDefault().oO0o000(CleanResultEvent(2, cleanViewModel.getCleanResult()!!))
                                    }
                                }

                                // 8. 删除完成后关闭加载框
                                dismissLoading()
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

    override fun createViewModel(): CleanViewModel {
        return ViewModelProvider(requireActivity(), CleanViewModel.Factory())[CleanViewModel::class.java]
    }

}
