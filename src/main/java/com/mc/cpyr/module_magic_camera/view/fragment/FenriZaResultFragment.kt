/*
 * Shows the outcome of a face-change request. It watches FaceManager for a detected face, shows a
 * blurred preview, fills a horizontal template list and asks the view model to merge the face with
 * the selected template. Control runs from the face-result observer into submitResult, which calls
 * mergeFace. The mergeResult observer then decodes the returned string, stores the bitmap on the
 * selected item and shows it. Item clicks move the selected flag, switch between a stored result
 * and the blurred preview, and update the lock button, while the back key leads to the exit
 * dialog.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.adsdk.core.reward.helper.RewardAdHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.appconfig.lib.core.util.AppSwitch
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.framework.lib.base.core.image.ImageLoader
import com.mc.cpyr.common.FaceManager
import com.mc.cpyr.common.bean.FaceData
import com.mc.cpyr.common.dialog.LoadingDialog
import com.mc.cpyr.common.stat.StatEvents
import com.mc.cpyr.common.util.BitmapUtil
import com.mc.cpyr.common.viewmodel.FenriZaViewModel
import com.mc.cpyr.lib_base.ad.AdLoader
import com.mc.cpyr.lib_base.anim.startScaleAnimation
import com.mc.cpyr.lib_base.dialog.DialogHelper
import com.mc.cpyr.lib_base.toast.ToastHelper
import com.mc.cpyr.lib_base.ui.BaseBindingFragment
import com.mc.cpyr.lib_base.ui.BaseViewModel
import com.mc.cpyr.lib_camera.FaceType
import com.mc.cpyr.module_magic_camera.R
import com.mc.cpyr.module_magic_camera.bean.FaceItem
import com.mc.cpyr.module_magic_camera.databinding.FragmentFenriZaResultBinding
import com.mc.cpyr.module_magic_camera.util.BitmapBlurHelper
import com.mc.cpyr.module_magic_camera.util.FaceListUtil
import com.mc.cpyr.module_magic_camera.view.adapter.FaceResultAdapter
import com.mc.cpyr.module_magic_camera.view.dialog.ExitDialog
import com.mc.cpyr.module_magic_camera.view.dialog.TipDialog
import com.tencent.mmkv.MMKV

import ooOOOoo0.oo000OOO.o0OOO0OO.o00oOOo_2

@Route(path = "/magic/camera/result")
class FenriZaResultFragment : BaseBindingFragment<FragmentFenriZaResultBinding>() {

    /**
     * Built on first use and bound to this fragment; every dialog here except the reward ads goes
     * through it with parentFragmentManager.
     */
    private val presenter by lazy {
        DialogHelper(this)
    }
    /**
     * NewInstanceFactory needs a no-argument constructor. The instance is scoped to this fragment,
     * so mergeFace and the mergeResult observer talk to the same view model.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(FenriZaViewModel::class.java)
    }
    /**
     * Read for a single boolean that decides whether the reward ad opens on the first successful
     * result.
     */
    private val mmkv: MMKV = MMKV.defaultMMKV()

    /**
     * Assigned in initView after the face-result observer is registered; that observer calls into
     * it, so it must be set before any face result is handled.
     */
    private lateinit var adapter: FaceResultAdapter
    /**
     * Stays null until a successful face result with a bitmap arrives; submitResult then falls
     * back to an empty URL and BACK_CHILDHOOD.
     */
    private var faceData: FaceData? = null
    /**
     * Only read in the click handler right after being set to the clicked position, so this
     * starting value is never used there.
     */
    private var selectedIndex = 1
    /**
     * Replaced as a whole rather than edited. The items hold their own selected, locked and result
     * state.
     */
    private var faceList: List<FaceItem> = mutableListOf()

    override fun getPresenterOrViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * Hides the mask, then opens the loading dialog. A callback code of -3 finishes the host
     * activity; every other code is ignored.
     */
    override fun showLoading(message: String) {
        binding.layoutResult.maskView.visibility = View.GONE
        presenter.showDialog(
            LoadingDialog.newInstance(
                getString(R.string.loading_check_face_tips_title),
                getString(R.string.loading_check_face_tips_sub_title)
            ),
            parentFragmentManager,
            oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(byteArrayOf(), 117)
        ) {
            if (it == -3) {
                requireActivity().finish()
            }
        }
    }

    override fun initView() {
        StatEvents.onResultPageShow()
        FaceManager.reportEvent(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(byteArrayOf(), 225))
        ARouter.getInstance().inject(this)
        // Picks the retry button label from the AppSwitch state.
        if (AppSwitch.isOpen()) {
            binding.layoutResult.btnRetry.text =
                oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(byteArrayOf(), 119)
        } else {
            binding.layoutResult.btnRetry.text =
                oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(byteArrayOf(), 121)
        }
        // Pulses the retry button between scale 1 and 1.3 over 800 ms.
        startScaleAnimation(binding.layoutResult.btnRetry, this, 1f, 1.3f, 800L)

        // Acts only when the result is non-null, successful and carries a face bitmap. Any other
        // value leaves the screen as it is.
        FaceManager.faceResult().observe(this, Observer {
            if (it != null && it.isSuccess()) {
                it.data()?.faceBitmap()?.let { _ ->
                    faceData = it.data()
                    showPreview(faceData?.faceBitmap())
                    faceList = FaceListUtil.createFaceList(faceData)
                    // Hands the new list to the existing adapter instead of creating a new one, so
                    // the click listener set below stays attached.
                    adapter.o00o(faceList)
                    binding.layoutResult.tvTitle.text = it.data()?.type?.value
                    // When the key is absent, decodeBool returns the given default of false, so
                    // the reward ad shows. Nothing in this class writes that key.
                    if (mmkv.decodeBool(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(byteArrayOf(), 122), false).not()) {
                        showChildDialog(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(byteArrayOf(), 216)) { }
                    }
                    // Merges against whichever item the fresh list marks as selected; with none
                    // selected the template id sent is -1.
                    submitResult()
                }
            }
        })

        binding.layoutResult.ivBack.setOnClickListener { showExitDialog() }

        // faceData is still null here unless the observer has already fired, so the first list
        // comes from createFaceList(null); the observer replaces it later.
        faceList = FaceListUtil.createFaceList(faceData)
        adapter = FaceResultAdapter(faceList)
        binding.layoutResult.rvFaceList.adapter = adapter
        binding.layoutResult.rvFaceList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Stat events are sent before the selection changes, keyed by the clicked
                // position.
                dispatchFaceAction(FaceManager.type, position)
                selectedIndex = position
                binding.layoutResult.maskView.visibility = View.VISIBLE
                // Clears the old selection before setting the new one, which keeps at most one
                // item selected. Example: item 2 selected, click item 0, item 2 becomes false and
                // item 0 true.
                faceList.indexOfFirst { it.isSelected() }
                    .takeIf { it != -1 }
                    ?.let {
                        faceList[it].updateSelected(false)
                    }
                faceList[position].updateSelected(true)

                // True only when the item has a stored result marked successful; a missing result
                // yields null and takes the preview branch.
                val lockFlag = faceList[selectedIndex].result()?.isSuccess()
                val faceBitmap = faceList[selectedIndex].result()?.bitmap()
                if (lockFlag != true) {
                    binding.layoutResult.resultLayer.visibility = View.GONE
                    showPreview(faceData?.faceBitmap())
                } else {
                    // A successful result with no bitmap still falls back to the blurred preview.
                    if (faceBitmap != null) {
                        binding.layoutResult.resultLayer.visibility = View.VISIBLE
                        binding.layoutResult.ivResult.setImageBitmap(faceBitmap)
                        binding.layoutResult.maskView.visibility = View.GONE
                    } else {
                        showPreview(faceData?.faceBitmap())
                    }
                }

                // The lock button is disabled and relabelled for locked items, and enabled for the
                // rest.
                if (faceList[selectedIndex].isLocked()) {
                    binding.layoutResult.btnLock.isEnabled = false
                    binding.layoutResult.btnLock.text =
                        oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(byteArrayOf(), 193)
                } else {
                    binding.layoutResult.btnLock.isEnabled = true
                    binding.layoutResult.btnLock.text =
                        oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(byteArrayOf(), 23)
                }
                // Refreshes the whole list because two rows, the old and the new selection,
                // changed state.
                adapter.notifyDataSetChanged()
            }

        })

        binding.layoutResult.btnLock.setOnClickListener {
            // Uses the lock button's current label as the dialog title and always asks for ads.
            showTipDialog(binding.layoutResult.btnLock.text.toString(), true)
        }

        binding.layoutResult.btnSave.setOnClickListener {
            StatEvents.onSaveClick()
            FaceManager.reportEvent(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(byteArrayOf(), 210))
            // Shows the failure toast only while some item is selected; with no selection the
            // button only records its events.
            faceList.indexOfFirst { it.isSelected() }
                .takeIf { it != -1 }
                ?.let {
                    faceList[it].result()?.bitmap()?.let { }
                    ToastHelper.showToast(getString(R.string.result_fail_tips))
                }
        }

        binding.layoutResult.btnRetry.setOnClickListener {
            StatEvents.onRetryClick()
            FaceManager.reportEvent(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(byteArrayOf(), 86))
            // Starts a new merge for the current selection, then opens the reward ad.
            submitResult()
            showChildDialog(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(byteArrayOf(), 137)) { }
        }

        //监听换脸合成结果
        viewModel.mergeResult().observe(this, Observer {
            // A null or empty result only shows the mask; the result layer and stored results are
            // left untouched.
            if (it.isNullOrEmpty()) {
                binding.layoutResult.maskView.visibility = View.VISIBLE
            } else {
                // Stored as a successful result on the selected item, so clicking back to it later
                // shows this bitmap without merging again.
                val resultBitmap = BitmapUtil.decode(it)
                faceList.indexOfFirst { it.isSelected() }
                    .takeIf { it != -1 }?.let { faceList[it].setResult(FaceItem.Result(true, resultBitmap)) }
                binding.layoutResult.ivResult.setImageBitmap(resultBitmap)
                binding.layoutResult.resultLayer.visibility = View.VISIBLE
            }
        })
        AdLoader.showAd(
            oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(byteArrayOf(), 65),
            binding.layoutResult.adContainer,
            this,
            o00oOOo_2()
        ) { }
        // Tied to this fragment's lifecycle and always enabled, so back opens the exit dialog
        // instead of leaving directly.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showExitDialog()
            }
        })
    }

    //提交换脸结果
    private fun submitResult() {
        // Missing data falls back to an empty face URL and BACK_CHILDHOOD, so mergeFace always
        // receives non-null arguments.
        val result = faceData?.faceUrl() ?: ""
        val type = faceData?.type ?: FaceType.BACK_CHILDHOOD
        // -1L marks the case where no item is selected.
        val id = faceList.indexOfFirst { it.isSelected() }
            .takeIf { it != -1 }?.let { faceList[it].templateId() } ?: -1L
        viewModel.mergeFace(type, id, result)
        // Hides the mask as soon as the request is sent; the mergeResult observer shows it again
        // if the result comes back empty.
        binding.layoutResult.maskView.visibility = View.GONE
    }

    /**
     * Maps the face type and clicked position to a stat event. Unlisted pairs send nothing, for
     * example BACK_CHILDHOOD at position 0 or INTERESTING_CAT at 2.
     */
    private fun dispatchFaceAction(faceType: FaceType, position: Int) {
        when (faceType) {
            FaceType.FRONT_MALE -> {
                when (position) {
                    0 -> StatEvents.onFrontItem0Click()
                    1 -> StatEvents.onFrontItem1Click()
                    2 -> StatEvents.onFrontItem2Click()
                    3 -> StatEvents.onFrontItem3Click()
                    4 -> StatEvents.onFrontItem4Click()
                }
            }
            FaceType.BACK_MAN_RONG -> {
                when (position) {
                    0 -> StatEvents.onBackItem0Click()
                    1 -> StatEvents.onBackItem1Click()
                    2 -> StatEvents.onBackItem2Click()
                    3 -> StatEvents.onBackItem3Click()
                }
            }
            FaceType.INTERESTING_CAT -> if (position == 1) StatEvents.onCatItem1Click()
            FaceType.BACK_CHILDHOOD -> {
                when (position) {
                    1 -> StatEvents.onChildhoodItem1Click()
                    2 -> StatEvents.onChildhoodItem2Click()
                }
            }
            else -> {
            }
        }
    }

    private fun showExitDialog() {
        // Passes the type's value, which is null while no face data has arrived.
        presenter.showDialog(
            ExitDialog.newInstance(this.faceData?.type?.value),
            parentFragmentManager,
            oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(byteArrayOf(), 89)
        ) { }
    }

    /**
     * A null bitmap changes nothing, not even the mask. Otherwise the mask shows and a blurred
     * copy, with 40 passed to blur, is loaded into the result view.
     */
    private fun showPreview(bitmap: Bitmap?) {
        if (bitmap != null) {
            binding.layoutResult.maskView.visibility = View.VISIBLE
            val blurHelper = BitmapBlurHelper(bitmap)
            ImageLoader.with(binding.layoutResult.ivResult)
                .load(blurHelper.blur(40))
                .into(binding.layoutResult.ivResult)
        }
    }

    private fun showTipDialog(title: String, ads: Boolean) {
        presenter.showDialog(
            TipDialog.newInstance(title, ads),
            parentFragmentManager,
            oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(byteArrayOf(), 179)
        ) { }
    }

    /**
     * The lambda runs whenever RewardAdHelper invokes its callback; every caller here passes an
     * empty one.
     */
    private fun showChildDialog(adsKey: String, tag: () -> Unit) {
        RewardAdHelper.show(adsKey, childFragmentManager, callback = { tag() })
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFenriZaResultBinding {
        // Inflates without attaching to the container, leaving attachment to the fragment
        // machinery.
        return FragmentFenriZaResultBinding.inflate(inflater, container, false)
    }
}
