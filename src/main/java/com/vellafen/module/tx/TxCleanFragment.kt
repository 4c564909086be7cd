/*
 * Hosts a scan, a clean and a recommend view container for a cleanup type read from the fragment
 * arguments, defaulting to 2. initData registers with EventBus, builds the three containers, wires
 * LiveData observers and then either starts a scan or shows the permission state. Scan results
 * flow from the ScanSource's result LiveData into the scan container and the clean container, and
 * category selections feed the view model's groups. When the clean container reports it has
 * finished, reloadItems flattens the selected groups into selectedItems and starts a scenes run
 * through ScenesManager whose callback cleans those items via ScanManager. requestPermissions runs
 * after observeData because it reads the dataSource that observeData assigns.
 */
package com.vellafen.module.tx

import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.cleanlib.base.ui.fragment.BaseMvvmFragment
import com.cleanlib.data.binding.CleanupFragmentTencentCleanBinding
import com.cleanlib.scan.model.ScanItem
import com.cleanlib.scan.model.ScanResult
import com.cleanlib.scan.source.ScanSource
import com.cleanlib.scan.source.factory.ScanSourceFactory
import com.cleanlib.scan.source.manager.core.ScanManager
import com.cleanlib.scenes.model.ScenesStep
import com.cleanlib.scenes.page.clean.type.CleanScenes
import com.cleanlib.scenes.page.clean.type.OtherCleanScenes
import com.cleanlib.ui.container.CleanViewContainer
import com.cleanlib.ui.container.ScanViewContainer
import com.cleanlib.ui.entity.CleanSummary
import com.cleanlib.ui.event.CategoryUpdateEvent
import com.cleanlib.ui.util.permission.PermissionChecker
import com.cleanlib.ui.util.report.CleanReport
import com.cleanlib.ui.viewmodel.AdRenderBannerNativeBinding
import com.guard.string.codec.impl.ByteStringDecoder
import com.guard.string.codec.impl.StringDecoder
import com.vellafen.module.viewContainer.RecommendViewContainer
import com.vellafen.moduleclean.R
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.storage.cache.memory.core.store.DataCache
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @FileName com.vellafen.module.tx.TxCleanFragment
 */
@Route(path = "/mc/fragment/TX_CLEAN")
class TxCleanFragment : BaseMvvmFragment<CleanupFragmentTencentCleanBinding, AdRenderBannerNativeBinding>() {

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 26)
            StringDecoder.decode(byteArrayOf(), 202)
        }
    }

    private lateinit var scanContainer: ScanViewContainer
    private lateinit var cleanContainer: CleanViewContainer
    private lateinit var recommendContainer: RecommendViewContainer
    /**
     * Null until observeData assigns a source for type 2 or 4; for any other type it stays null,
     * so the granted branch of requestPermissions starts no scan.
     */
    private var dataSource: ScanSource? = null
    /**
     * Overwritten from the arguments in initData and again in requestPermissions.
     */
    private var fragmentType: Int = 2
    /**
     * Filled with the items of every selected group in showCleanScenes or showOtherScenes, and
     * cleared in reloadItems before each refill. The scenes callback reads this field when it
     * runs.
     */
    private var selectedItems: ArrayList<ScanItem> = ArrayList()

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_tencent_clean

    override fun createViewModel(): AdRenderBannerNativeBinding {
        return ViewModelProvider(this, AdRenderBannerNativeBinding.Factory())
            .get(AdRenderBannerNativeBinding::class.java)
    }

    override fun initListener() {}

    override fun initData() {
        // The default of 2 applies only when there are no arguments at all; a Bundle without the
        // key makes getInt return 0.
        fragmentType = arguments?.getInt(ByteStringDecoder.decode(byteArrayOf(), 112)) ?: 2

        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initData from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The containers are created before observeData, whose observers write into them.
        // observeData runs before requestPermissions so that dataSource is set when the scan
        // starts.
        initScanContainer()
        initCleanContainer()
        initRecommendContainer()
        observeData()
        requestPermissions()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in initData, so events stop once the view that onEvent
        // updates is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    private fun initCleanContainer() {
        // Finishing a cleanup triggers reloadItems, a selection toggle goes to the view model, and
        // tapping an entry opens another page.
        cleanContainer = CleanViewContainer(
            requireActivity(),
            cleanupFinishCallback = {
                reloadItems()
            },
            onSelectedListener = { isSelect, itemData ->
                viewModel.setGroupSelected(isSelect, itemData)
            },
            onEntryListener = {
                DataCache.getInstance().put(StringDecoder.decode(byteArrayOf(), 43), it.getCategoryData()!!)
                ARouter.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 157))
                    .withInt(ByteStringDecoder.decode(byteArrayOf(), 121), it.getType())
                    .withInt(ByteStringDecoder.decode(byteArrayOf(), 166), fragmentType)
                    .navigation()
                when (it.getType()) {
                    2 -> CleanReport.reportFirstEntryClick(fragmentType)
                    3 -> CleanReport.reportSecondEntryClick(fragmentType)
                    4 -> CleanReport.reportThirdEntryClick(fragmentType)
                }
            }
        )

        cleanContainer.setType(fragmentType)
        binding.cleanLayout.addView(cleanContainer.getView())
        cleanContainer.setHeaderInfo(TxUiHelper.getHeaderInfo())

        // Uses the same type info that initScanContainer gives the scan container.
        val extraTips = TxUiHelper.getTypeInfo(fragmentType)
        cleanContainer.setTypeInfo(extraTips)
    }

    private fun initRecommendContainer() {
        recommendContainer = RecommendViewContainer(requireActivity())
        binding.recommendLayout.addView(recommendContainer.getView())
        recommendContainer.setData(TxUiHelper.getRecommendList(fragmentType))
    }

    private fun initScanContainer() {
        // When the container asks for permission, the recommend layout is shown and the clean
        // layout hidden, the same state the not-granted branch of requestPermissions sets.
        scanContainer = ScanViewContainer(
            requireActivity(),
            type = fragmentType,
            onRequestPermission = {
                binding.recommendLayout.visibility = View.VISIBLE
                binding.cleanLayout.visibility = View.GONE
            })
        val pair = TxUiHelper.getTypeInfo(fragmentType)
        scanContainer.setTypeInfo(pair)
        val scanView = scanContainer.getView()
        // Clearing first keeps the scan layout holding only the newest scan view.
        binding.scanLayout.removeAllViews()
        binding.scanLayout.addView(scanView)
    }

    private fun requestPermissions() {
        fragmentType = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 66)) ?: 2
        // If the permission is granted, the scan runs through ScanManager with the current
        // dataSource and is reported by source type. Otherwise the scan container starts its own
        // scan, the recommend layout replaces the clean layout and a scan start is reported.
        if (PermissionChecker.isGranted(fragmentType)) {
            dataSource?.let {
                Log.d(StringDecoder.decode(byteArrayOf(), 24), ByteStringDecoder.decode(byteArrayOf(), 100))
                CleanReport.reportScanSource(it.getSourceType())
                ScanManager.getInstance().startScan(it)
            }
        } else {
            scanContainer.startScan()
            binding.recommendLayout.visibility = View.VISIBLE
            binding.cleanLayout.visibility = View.GONE
            CleanReport.reportScanStart(fragmentType)
        }
    }

    private fun observeData() {
        // Observed with the fragment as lifecycle owner, so updates stop when the fragment's
        // lifecycle ends, not when its view is destroyed.
        viewModel.getSummaryData().observe(this, Observer<CleanSummary> {
            cleanContainer.updateSummary(it)
        })
        val dataCallback = object : ScanSource.Callback {
            override fun onUpdate(
                timestamp: Long,
                categoryItems: MutableList<ScanItem>
            ) {

            }
        }

        // Type 2 gets a clean source and type 4 an other source; any other type keeps the current
        // value.
        dataSource = when (fragmentType) {
            2 -> {
                ScanSourceFactory.createCleanSource(dataCallback)
            }
            4 -> {
                ScanSourceFactory.createOtherSource(dataCallback)
            }
            else -> {
                dataSource
            }
        }
        dataSource?.let {
            // Each result goes to the scan container, then each category is routed by type. Type 1
            // is added with a selection callback that adds the chosen groups to the view model;
            // any other type replaces the matching category. A category whose getType() is null
            // fails the == 1 test and then throws at the !!.
            it.getResultData()?.observe(this, Observer<ScanResult> { result ->
                scanContainer.setData(result)
                result.getCategoryList()?.getCategories()?.forEach { itemData ->
                    if (itemData.getType() == 1) {
                        cleanContainer.addCategoryWithSelection(itemData) { cleanItems ->
                            viewModel.addGroups(cleanItems)
                        }
                    } else {
                        cleanContainer.updateCategory(
                            itemData.getType()!!,
                            itemData
                        )
                    }

                }
            })
        }
    }

    /**
     * MAIN delivers the event on the main thread, where the clean container's views may be
     * updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CategoryUpdateEvent) {
        cleanContainer.updateCategory(event.getType(), event.getData())
    }

    /**
     * The finish is reported before the early return, so it is reported even when nothing is
     * selected. Only types 2 and 4 start scenes.
     */
    private fun reloadItems() {
        CleanReport.reportCleanFinish(fragmentType)
        selectedItems.clear()
        val itemData = viewModel.getCleanData().getGroups()
        if (itemData.isNullOrEmpty()) return
        when (fragmentType) {
            2 -> {
                showCleanScenes()
            }
            4 -> {
                showOtherScenes()
            }
        }
    }

    private fun showCleanScenes() {
        val steps = ArrayList<ScenesStep>()
        //将选中的垃圾item里面的所有子item都加入到list
        viewModel.getCleanData().getGroups()?.forEach {
            // The !! throws if a group has a null item list. Every group contributes all its
            // items, so two groups of 3 and 5 items give 8 entries.
            selectedItems.addAll(it.getItems()!!)
            // Adds one step per group, labelled with the group name; each step waits 700 ms and
            // then reports true.
            steps.add(
                ScenesStep(it.getName()) {
                    delay(700)
                    true
                }
            )
        }
        val scenes = CleanScenes(
            getSceneCallback = {
                ScanManager.getInstance().clean(
                    2,
                    selectedItems
                )
            }
        )
        // The scenes are registered under id 100, and startScenes must use that same id to launch
        // them.
        scenes.setSteps(steps)
        ScenesManager.getInstance().addScenes(
            100,
            scenes
        )
        ScenesManager.getInstance().startScenes(
            requireActivity(),
            100
        )
    }

    private fun showOtherScenes() {
        val steps = ArrayList<ScenesStep>()
        //将选中的垃圾item里面的所有子item都加入到list
        viewModel.getCleanData().getGroups()?.forEach {
            selectedItems.addAll(it.getItems()!!)
            steps.add(
                ScenesStep(it.getName() ?: "") {
                    delay(700)
                    true
                }
            )
        }
        // Same flow as showCleanScenes, but it cleans with type 4 and registers and starts under
        // id 101.
        val scenes = OtherCleanScenes(
            getSceneCallback = {
                ScanManager.getInstance().clean(
                    4,
                    selectedItems
                )
            }
        )
        scenes.setSteps(steps)
        ScenesManager.getInstance().addScenes(
            101,
            scenes
        )
        ScenesManager.getInstance().startScenes(
            requireActivity(),
            101
        )
    }
}
