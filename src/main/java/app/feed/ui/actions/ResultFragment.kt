/*
 * Shows the result screen for a photo effect and fills it from two LiveData sources. When
 * DialogManager.listeners delivers a loading item with a thumbnail, the fragment shows a blurred
 * copy of the thumbnail, rebuilds the horizontal list of result options and asks the view model to
 * process the source photo. The view model's resultData then returns a Base64 string, which is
 * decoded into a bitmap, cached on the pinned list entry and displayed. Tapping an entry moves the
 * pinned mark to it and shows either that entry's cached bitmap or the blurred thumbnail. The
 * shared state is resultData, items and selectedIndex, and the private extension functions below
 * it handle processing, dialogs, event tracking and the blur.
 */
package app.feed.ui.actions

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.base.lib.common.core.glide.GlideRequests
import com.bumptech.glide.Glide
import com.events.bus.core.hub.EventHub
import com.feed.ui.actions.R
import com.feed.ui.actions.databinding.MagicFragmentResultBinding
import image.cache.request.CacheEntry
import app.magic.home.adapter.MagicResultAdapter
import com.feed.ui.actions.pages.dialog.MagicDetailDialog
import app.magic.dialog.MagicToastDialog
import com.feed.ui.actions.presets.BlurRequest
import app.fenriza.result.presets.ResultListBuilder
import ads.overlay.presenter.AdPresenter
import app.ui.anim.animate
import app.award.dialog.GiftManager
import app.base.ui.ViewModelBindingFragment as BaseBindingFragment
import app.animation.ToastHelper
import app.camera.compress.DialogManager
import app.camera.compress.GuideType
import com.feed.ui.core.dialog.LoadingTipsDialog
import app.bgchange.model.PhotoItem
import app.bgchange.viewmodel.FenriZaResultViewModel
import app.bgchange.viewmodel.reqCartoonPic
import app.bgchange.viewmodel.swapGender
import com.guard.runtime.text.codec.TextDecoder
import app.magic.dialog.UserGuideDialog
import com.tencent.mmkv.MMKV
import com.track.event.report.AppSwitches
import app.bootstrap2.EventDispatcher
import kotlinx.coroutines.Dispatchers
import platform.ads.log.AdLog
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

@Route(path = "/magic/camera/result")
class ResultFragment :
    BaseBindingFragment<MagicFragmentResultBinding, FenriZaResultViewModel>() {

    /**
     * Null until the listeners observer stores an item. While it is null, startProcessing falls
     * back to GuideType.DEFAULT and sends no request.
     */
    var resultData: PhotoItem? = null
    val kv: MMKV = MMKV.defaultMMKV()
    /**
     * The pinned entry in this list is the one that receives decoded results. The click handler
     * clears the old pin before setting the new one, so only one entry stays pinned.
     */
    var items: List<CacheEntry> = ArrayList()

    /**
     * Set to the tapped position and read only inside the click handler, after the assignment.
     */
    var selectedIndex: Int = 1
    lateinit var adapter: MagicResultAdapter
    /**
     * GiftManager is created on the first read of giftManager. It then shows the tips, detail and
     * confirm dialogs.
     */
    val viewModelLazy = lazy { GiftManager(this) }
    val giftManager by viewModelLazy
    /**
     * Holds the view model, not a binding. NewInstanceFactory builds FenriZaResultViewModel
     * through its no-argument constructor, scoped to this fragment.
     */
    val bindingLazy = lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[FenriZaResultViewModel::class.java]
    }
    val viewBinding by bindingLazy


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MagicFragmentResultBinding {
        return MagicFragmentResultBinding.inflate(inflater, container, false)
    }

    /**
     * Hands the base class the same view model instance that this fragment observes and calls.
     */
    override fun getViewModel() = viewBinding


    override fun initViews() {
        EventDispatcher.onEvent(o0O0OoOo.oOO0oo0O(byteArrayOf(), 241))
        DialogManager.showDialog(o0O0OoOo.oOO0oo0O(byteArrayOf(), 118))
        EventHub.getDefault().register(this)

        // The button label depends only on AppSwitches.isAlternateMode.
        if (AppSwitches.isAlternateMode()) {
            binding.content.actionButton.text = TextDecoder.decode(byteArrayOf(), 107)
        } else {
            binding.content.actionButton.text = TextDecoder.decode(byteArrayOf(), 246)
        }
        // Animates the action button from 1.0f to 1.3f over 800L milliseconds, tied to this
        // fragment.
        binding.content.actionButton.animate(
            this,
            1.0f,
            1.3f,
            800L
        )
        // Acts only when the item is loading and has a thumbnail. It blurs the thumbnail, replaces
        // items and the adapter list, sets the title, may show the guide, and then requests
        // processing. The body uses adapter, which is assigned further down in this method.
        DialogManager.listeners.observe(this) {
            if (it != null && it.isLoading) {
                val item = it.value
                if (item?.thumbnail != null) {
                    resultData = item
                    applyBlurEffect(resultData?.thumbnail)
                    this.items = ResultListBuilder.buildResultItems(this.resultData)
                    adapter.setList(items)
                    val title = it.value?.type?.label
                    binding.content.titleText.text = title
                    // The guide appears whenever the stored flag reads false, and false is the
                    // default. This file never writes the flag.
                    if (!kv.decodeBool(o0O0OoOo.oOO0oo0O(byteArrayOf(), 235), false)) {
                        showChildDialog(TextDecoder.decode(byteArrayOf(), 59)) {
                        }
                    }
                    startProcessing()
                }
            }
        }

        binding.content.detailButton.setOnClickListener {
            showDetail()
        }
        // Built from whatever resultData holds at this point. The observer above replaces the list
        // when an item arrives.
        items = ResultListBuilder.buildResultItems(this.resultData)
        // The adapter gets a mutable copy. Later updates reach it through setList.
        adapter = MagicResultAdapter(items.toMutableList())


        binding.content.recyclerView.apply {
            this.adapter = this@ResultFragment.adapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }
        // Moves the single pin to the tapped row. For example, with entry 0 pinned, tapping 2 sets
        // items[0].pinned to false and items[2].pinned to true. This handler does not request
        // processing itself.
        adapter.setOnItemClickListener { quickAdapter, _, position ->
            val type = DialogManager.type
            trackEvent(type, position)
            selectedIndex = position
            binding.content.loadingGroup.visibility = View.VISIBLE
            var index = -1
            for (i in items.indices) {
                if (items[i].pinned) {
                    index = i
                    break
                }
            }
            if (index != -1) {
                items[index].pinned = false
            }
            items[position].pinned = true

            // Only an entry whose result flag is true and whose bitmap is non-null shows its
            // cached image and hides the loading group. Every other case falls back to the blurred
            // thumbnail.
            val loaded = items[selectedIndex].result?.flag
            val bitmap = items[selectedIndex].result?.bitmap
            if (true != loaded) {
                binding.content.resultGroup.visibility = View.GONE
                applyBlurEffect(resultData?.thumbnail)
            } else {
                if (bitmap != null) {
                    binding.content.resultGroup.visibility = View.VISIBLE
                    binding.content.resultImage.setImageBitmap(bitmap)
                    binding.content.loadingGroup.visibility = View.GONE
                } else {
                    applyBlurEffect(resultData?.thumbnail)
                }
            }
            // An entry marked loaded disables the confirm button and swaps its text.
            if (items[selectedIndex].loaded) {
                binding.content.confirmButton.apply {
                    isEnabled = false
                    text = o0O0OoOo.oOO0oo0O(byteArrayOf(), 218)
                }
            } else {
                binding.content.confirmButton.apply {
                    isEnabled = true
                    text = TextDecoder.decode(byteArrayOf(), 212)
                }
            }

            // Refreshes every row so both the old and the new pin marks are redrawn.
            quickAdapter.notifyDataSetChanged()
        }

        binding.content.confirmButton.setOnClickListener(SaveClickListener(this))

        // Shows the failure toast only when some entry is pinned.
        binding.content.failButton.setOnClickListener {
            EventDispatcher.onEvent(o0O0OoOo.oOO0oo0O(byteArrayOf(), 255))
            DialogManager.showDialog(TextDecoder.decode(byteArrayOf(), 116))
            var index = -1
            for (i in items.indices) {
                if (items[i].pinned) {
                    index = i
                    break
                }
            }
            if (index != -1) {
                val bitmap = items[index].result?.bitmap
                ToastHelper.showToast(getString(R.string.result_fail_tips))
            }
        }

        // Requests processing for the currently pinned entry, then shows the guide dialog.
        binding.content.actionButton.setOnClickListener {
            EventDispatcher.onEvent(o0O0OoOo.oOO0oo0O(byteArrayOf(), 131))
            DialogManager.showDialog(TextDecoder.decode(byteArrayOf(), 194))
            startProcessing()
            showChildDialog(o0O0OoOo.oOO0oo0O(byteArrayOf(), 252)) {}
        }
        // Base64.decode throws IllegalArgumentException on malformed input.
        // BitmapFactory.decodeByteArray returns null for bytes that are not an image, and in that
        // case the entry caches Payload(true, null), so later taps on it take the blur branch.
        viewBinding.resultData.observe(this) {
            if (!it.isNullOrEmpty()) {
                val decode = Base64.decode(it, Base64.DEFAULT)
                val bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.size)

                var index = -1
                for (i in items.indices) {
                    if (items[i].pinned) {
                        index = i
                        break
                    }
                }

                // With no pinned entry, the bitmap is shown but not cached, so reselecting a row
                // cannot bring it back.
                if (index != -1) {
                    items[index].result = CacheEntry.Payload(true, bitmap)
                }

                binding.content.resultImage.setImageBitmap(bitmap)
                binding.content.resultGroup.visibility = View.VISIBLE
            } else {
                binding.content.loadingGroup.visibility = View.VISIBLE
            }
        }

        // Places an ad in the content container and ignores its callback.
        AdPresenter.showAd(
            o0O0OoOo.oOO0oo0O(byteArrayOf(), 139),
            binding.content.container,
            this, AdLog()
        ) {}
        // The callback is enabled and owned by this fragment, so while the fragment is active,
        // back opens the detail dialog instead of leaving.
        requireActivity().onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    showDetail()
                }
            })
    }

    /**
     * Hides the loading group and shows the face-check tips dialog through giftManager. A result
     * of -3 finishes the activity, and every other result is ignored.
     */
    override fun showMessage(message: String) {
        binding.content.loadingGroup.visibility = View.GONE
        val award = giftManager
        val title = getString(R.string.loading_check_face_tips_title)
        val subTitle = getString(R.string.loading_check_face_tips_sub_title)
        val data = LoadingTipsDialog.newInstance(title, subTitle)

        award.sendGift(data, parentFragmentManager, TextDecoder.decode(byteArrayOf(), 190)) { result: Int ->
            when (result) {
                -3 -> {
                    requireActivity().finish()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {}

}

/**
 * Dispatches one request chosen by type, tagged with the pinned entry's timestamp, or -1L when
 * nothing is pinned. The result arrives later through the resultData observer.
 */
private fun ResultFragment.startProcessing() {
    val path = resultData?.source ?: ""
    val type = resultData?.type ?: GuideType.DEFAULT

    val index = this.items.indexOfFirst {
        it.pinned
    }
    val currentTag = if (index == -1) {
        -1L
    } else {
        this.items[index].timestamp
    }

    val viewModel = viewBinding
    when (type) {
        // BEAUTY and CARTOON call changeAgePic directly, while BACKGROUND and HAIR_DYENING run on
        // Dispatchers.IO. reqCartoonPic is the only call that receives no tag.
        GuideType.BEAUTY, GuideType.CARTOON -> {
            viewModel.changeAgePic(currentTag, path)
        }

        GuideType.BACKGROUND -> {
            viewModel.launchTask(Dispatchers.IO) {
                viewModel.reqCartoonPic(path)
            }
        }

        GuideType.HAIR_DYENING -> {
            viewModel.launchTask(Dispatchers.IO) {
                viewModel.swapGender(currentTag, path)
            }
        }

        else -> {}
    }
    // Runs right after the dispatch without waiting for the result.
    binding.content.loadingGroup.visibility = View.GONE
}

/**
 * Uses the child fragment manager, so the guide dialog belongs to this fragment.
 */
private fun ResultFragment.showChildDialog(title: String, onOk: () -> Unit) {
    UserGuideDialog.show(title, childFragmentManager) { onOk() }
}

/**
 * Passes the type label of the current item to the detail dialog, or null when no item is set.
 */
private fun ResultFragment.showDetail() {
    val award = giftManager
    val label = resultData?.type?.label
    val magicResultDialog = MagicDetailDialog().apply {
        arguments = Bundle().apply {
            putString(o0O0OoOo.oOO0oo0O(byteArrayOf(), 169), label)
        }
    }
    award.sendGift(magicResultDialog, parentFragmentManager, o0O0OoOo.oOO0oo0O(byteArrayOf(), 105)) {
    }
}


/**
 * Not private like the other extensions here, so code outside this file can open the toast dialog
 * with a title and a flag.
 */
fun ResultFragment.showConfirmDialog(title: String, flag: Boolean) {
    val award = giftManager
    val magicResultDialog = MagicToastDialog().apply {
        arguments = Bundle().apply {
            putString(TextDecoder.decode(byteArrayOf(), 92), title)
            putBoolean(TextDecoder.decode(byteArrayOf(), 107), flag)
        }
    }
    award.sendGift(magicResultDialog, parentFragmentManager, o0O0OoOo.oOO0oo0O(byteArrayOf(), 31)) {
    }
}

/**
 * Sends at most one event for each pair of type and position. For example, CARTOON at position 3
 * sends one event, while CARTOON at position 4 or BACKGROUND at position 0 sends none.
 */
private fun ResultFragment.trackEvent(guideType: GuideType, position: Int) {
    when (guideType) {
        GuideType.BEAUTY -> {
            when (position) {
                0 -> {
                    EventDispatcher.onEvent(o0O0OoOo.oOO0oo0O(byteArrayOf(), 186))
                }

                1 -> {
                    EventDispatcher.onEvent(TextDecoder.decode(byteArrayOf(), 23))
                }

                2 -> {
                    EventDispatcher.onEvent(TextDecoder.decode(byteArrayOf(), 104))
                }

                3 -> {
                    EventDispatcher.onEvent(TextDecoder.decode(byteArrayOf(), 189))
                }

                4 -> {
                    EventDispatcher.onEvent(TextDecoder.decode(byteArrayOf(), 101))
                }
            }
        }

        GuideType.CARTOON -> {
            when (position) {
                0 -> {
                    EventDispatcher.onEvent(TextDecoder.decode(byteArrayOf(), 32))
                }

                1 -> {
                    EventDispatcher.onEvent(o0O0OoOo.oOO0oo0O(byteArrayOf(), 211))
                }

                2 -> {
                    EventDispatcher.onEvent(TextDecoder.decode(byteArrayOf(), 223))
                }

                3 -> {
                    EventDispatcher.onEvent(o0O0OoOo.oOO0oo0O(byteArrayOf(), 13))
                }
            }
        }

        GuideType.BACKGROUND -> {
            when (position) {
                1 -> {
                    EventDispatcher.onEvent(o0O0OoOo.oOO0oo0O(byteArrayOf(), 40))
                }
            }
        }

        GuideType.HAIR_DYENING -> {
            when (position) {
                1 -> {
                    EventDispatcher.onEvent(o0O0OoOo.oOO0oo0O(byteArrayOf(), 59))
                }

                2 -> {
                    EventDispatcher.onEvent(TextDecoder.decode(byteArrayOf(), 39))
                }
            }
        }

        else -> {}
    }
}

/**
 * Does nothing for a null bitmap. Otherwise it copies the pixels into an array, blurs the array in
 * place, builds a new bitmap from it and loads that bitmap into the result image.
 */
private fun ResultFragment.applyBlurEffect(imageUri: Bitmap?) {
    if (imageUri != null) {
        binding.content.loadingGroup.visibility = View.VISIBLE
        val blurRequest = BlurRequest(imageUri)
        val imageView = binding.content.resultImage
        val requests = Glide.with(imageView) as GlideRequests
        val source = blurRequest.source
        // The tasks receive this value as the integer 40.
        val radius = 40f
        val width = source.width
        val height = source.height
        // One int per pixel; for example, 1080 by 1440 gives 1,555,200 entries.
        val pixels = IntArray(width * height)
        source.getPixels(pixels, 0, width, 0, 0, width, height)
        val cores = BlurRequest.THREAD_COUNT
        // every stripe of the image is blurred in two rounds, one task per stripe and round
        val firstRound = ArrayList<BlurRequest.BlurProcess.BlurTask>(cores)
        val secondRound = ArrayList<BlurRequest.BlurProcess.BlurTask>(cores)
        // Each of the THREAD_COUNT indices gets one task for round 1 and one for round 2, and all
        // of them share the same pixel array.
        for (i in 0 until cores) {
            firstRound.add(BlurRequest.BlurProcess.BlurTask(pixels, width, height, radius.toInt(), cores, i, 1))
            secondRound.add(BlurRequest.BlurProcess.BlurTask(pixels, width, height, radius.toInt(), cores, i, 2))
        }
        var blurred: Bitmap? = null
        try {
            val executor = BlurRequest.EXECUTOR
            // invokeAll waits until every task finishes, so the second round starts only after the
            // whole first round is done. The caller's thread stays blocked until both rounds
            // complete.
            executor.invokeAll(firstRound)
            executor.invokeAll(secondRound)
            blurred = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        } catch (e: InterruptedException) {
            // interrupted: no blurred bitmap is produced
        }
        // When the wait is interrupted, blurred stays null and that null is handed to Glide.
        blurRequest.result = blurred
        // The loading group set visible above stays visible, because nothing in this function
        // hides it.
        requests.load(blurred).into(binding.content.resultImage)
    }
}
