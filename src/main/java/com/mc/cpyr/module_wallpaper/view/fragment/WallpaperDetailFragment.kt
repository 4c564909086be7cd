/*
 * Shows a vertically paged list of wallpapers, which may be images or videos, mixed with ad cards,
 * starting at a position passed in the fragment arguments. The ViewPagerLayoutManager reports each
 * page selection. That updates currentPosition, the title and the action button, and calls
 * centerItemAt, which loads the image with Glide or attaches the shared video player to the page's
 * container. The action button's displayed text decides its role: one text applies the wallpaper
 * through handleBtnTextIsUse, and any other text runs setupPlayer to offer unlocking and start the
 * download. currentPosition and dataList are the shared state that nearly every method indexes,
 * and isCurrentWallpaper carries the video download result into the apply step.
 */
package com.mc.cpyr.module_wallpaper.view.fragment

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.mc.cpyr.lib_camera.widget.FingerGuideLayout
import com.mc.cpyr.module_player.AmazingVideoPlayer
import com.mc.cpyr.module_player.PlayState
import com.mc.cpyr.module_wallpaper.R
import com.mc.cpyr.module_wallpaper.view.widget.ViewPagerLayoutManager
import com.mc.cpyr.module_wallpaper.view.widget.WallpaperInfoPopupWindow
import com.tencent.mmkv.MMKV

import live.video.wallpaper.VideoWallpaperService

import app.award.dialog.GiftManager as DialogLauncher
import app.base.ui.BaseViewModel
import app.common.core.base.mvvm.BaseVmFragment
import app.util.ui.DensityUtil
import app.common.core.feature.StoragePaths
import app.bgchange.model.BackgroundInfo as WallpaperBean
import app.feed.card.SizePair as AdItem
import app.feed.card.CardAdapter as AdItemBinder
import app.feed.card.WallpaperDetailAdapter as WallpaperItemBinder
import app.wallpaper.dialog.WallpaperDialogFragment as SetSuccessDialog
import app.camera.home.dialog.WallpaperSettingDialogFragment as UnlockTipDialog
import app.common.core.feature.stat.StatReporter
import app.camera.image.LoggerHolder as LogHelper
import app.common.core.feature.tool.WallpaperDownloader
import app.common.core.wallpaper.databinding.WallpaperDetailBinding
import app.wallpaper.dialog.WallpaperDialogFragment2 as ImageWallpaperDialog
import app.wallpaper.viewmodel.WallpaperModel as WallpaperViewModel
import com.wallpaper.view.pager.layout.listener.PagerListener as OnViewPagerListener
import app.bootstrap2.remote.RemoteSwitch
import app.guard.strings.codec.impl.StringCipher
import app.guard.strings.codec.impl.StringDecoder
import app.talberio.router.setOnDebouncedClick as clickNoRepeat
import app.ktx.ui.unlock.helper.UnlockHelper
import com.drakeet.multitype.MultiTypeAdapter
import app.util.context.AppContexts as AppContext
import base.app.ScreenMetrics as ScreenUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/wallpaper/detail")
class WallpaperDetailFragment : BaseVmFragment<WallpaperDetailBinding>() {
    /**
     * Default MMKV instance, used here only for the one-time finger guide flag.
     */
    private val mmkv: MMKV = MMKV.defaultMMKV()

    /**
     * Created on first use and bound to this fragment; its sendGift shows the given dialog under
     * the given manager and tag, then runs the trailing callback, which setupPlayer reads as an
     * Int result.
     */
    private val detailViewModel by lazy {
        DialogLauncher(this)
    }
    /**
     * One player shared by all pages; it is lazy and uses requireContext, so the first access must
     * happen while the fragment is attached, including the stopPlayback call on ad pages.
     */
    private val videoPlayer by lazy {
        AmazingVideoPlayer(requireContext(), this)
    }
    /**
     * Scoped to the activity, so other fragments and dialogs of the same activity get this
     * instance, including the bitmap that downImageFile posts; NewInstanceFactory needs a
     * no-argument constructor.
     */
    private val dialogViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        ).get(WallpaperViewModel::class.java)
    }

    /**
     * Stays -1 until initView reads the arguments; every isImageItem, isVideoItem or dataList
     * lookup before that would index out of range.
     */
    private var currentPosition = -1
    /**
     * Holds WallpaperBean and AdItem entries; the same list is handed to the adapter, so flags set
     * on an item, such as isUnlocked, are what the adapter's items hold too.
     */
    private var dataList: List<Any> = mutableListOf()
    private var layoutManager: ViewPagerLayoutManager? = null

    private var infoPopup: WallpaperInfoPopupWindow? = null

    /**
     * Binders are registered in initView before items are assigned and the adapter is attached.
     */
    private val adapter = MultiTypeAdapter()
    /**
     * Written by the video download callback and read when the apply button is tapped; volatile
     * makes the latest result visible to whichever thread reads it.
     */
    @Volatile
    private var isCurrentWallpaper = false

    /**
     * Attaches the guide overlay only when the stored int reads 0, which is also the default when
     * nothing is stored, and writes 1 before attaching it.
     */
    private fun showFingerGuide() {
        val key = mmkv.decodeInt(StringCipher.decode(byteArrayOf(), 204), 0)
        if (key == 0) {
            mmkv.encode(StringCipher.decode(byteArrayOf(), 114), 1)
            //获取引导图对象
            val layout = FingerGuideLayout(requireContext())
            layout.attachToActivity(requireActivity())
        }
    }

    /**
     * The base fragment gets the activity-scoped model, so it is shared with anything else in the
     * activity that asks for it.
     */
    override fun provideViewModel(): BaseViewModel {
        return dialogViewModel
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): WallpaperDetailBinding {
        // attachToParent is false because the fragment machinery adds the returned root view
        // itself.
        return WallpaperDetailBinding.inflate(
            inflater, container, false
        )
    }

    /**
     * Checks the item at currentPosition, not a passed index; ad items give false, so isImageItem
     * and isVideoItem can both be false.
     */
    private fun isVideoItem(): Boolean {
        if (dataList[currentPosition] is WallpaperBean) {
            return (dataList[currentPosition] as WallpaperBean).type
                .equals(StringDecoder.decode(byteArrayOf(), 180))
        }
        return false
    }

    /**
     * Same check as isVideoItem, with a different decoded type value; the type comparison is
     * case-sensitive.
     */
    private fun isImageItem(): Boolean {
        if (dataList[currentPosition] is WallpaperBean) {
            return (dataList[currentPosition] as WallpaperBean).type
                .equals(StringDecoder.decode(byteArrayOf(), 154))
        }
        return false
    }

    /**
     * Starts false, so the first item tap shows the info group and hides the action button, and
     * the next tap reverses that.
     */
    private var isDetailVisible = false

    /**
     * Reads the start list and position, sets up the two item types and the pager, then sets the
     * default button text and wires its click.
     */
    override fun initView() {
        super.initView()

        arguments?.let { args ->
            currentPosition = args.getInt(StringCipher.decode(byteArrayOf(), 208))
            // The list argument must be present: the !! throws if it is missing, and missing
            // arguments altogether leave the list empty and currentPosition at -1.
            dataList = args.getParcelableArrayList<Parcelable>(StringDecoder.decode(byteArrayOf(), 104))!!
        }
        LogHelper.logger().d(StringDecoder.decode(byteArrayOf(), 73) + dataList.size)
        LogHelper.logger().d(StringDecoder.decode(byteArrayOf(), 86) + currentPosition)
        // The starting item must be a WallpaperBean, otherwise this cast throws.
        binding.tvTitle.text =
            (dataList[currentPosition] as WallpaperBean).title

        val itemBinder = WallpaperItemBinder(object : WallpaperItemBinder.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                isDetailVisible = !isDetailVisible
                if (isDetailVisible) {
                    binding.groupInfo.visibility = View.VISIBLE
                    binding.btnAction.visibility = View.GONE
                } else {
                    binding.groupInfo.visibility = View.GONE
                    binding.btnAction.visibility = View.VISIBLE
                }
            }
        })
        adapter.register(WallpaperBean::class, itemBinder)
        // Ad cards get their own binder, built with this fragment and a decoded value.
        adapter.register(
            AdItem::class,
            AdItemBinder(this, StringDecoder.decode(byteArrayOf(), 6))
        )
        // Items are set before initRecyclerView attaches the adapter, so the first layout already
        // has the full list.
        adapter.items = dataList
        initRecyclerView()
        // Sets the locked-state text; onPageSelected later swaps it per page.
        updateActionButton()

        binding.btnAction.clickNoRepeat {
            // The button's default text works as its state: after unlocking, its text is replaced,
            // so the same button switches from unlocking to applying the wallpaper.
            if (binding.btnAction.getDefaultContent().equals(StringCipher.decode(byteArrayOf(), 159))) {
                handleBtnTextIsUse()
            } else {
                setupPlayer()
            }
        }
    }

    override fun initListener() {
        // Back reports two stat events, then finishes the whole activity rather than popping this
        // fragment.
        binding.ivBack.setOnClickListener {
            StatReporter.reportBackClick()
            StatReporter.reportDetailExit()
            requireActivity().finish()
        }
        binding.ivInfo.clickNoRepeat {
            LogHelper.logger().d(StringDecoder.decode(byteArrayOf(), 71))
            // Each tap builds a new popup and replaces the stored reference.
            infoPopup = WallpaperInfoPopupWindow(requireActivity())
            infoPopup?.let { window ->
                window.showAsDropDown(binding.ivInfo, DensityUtil.dp2px(-150), 0)
                // dim the activity while the popup is shown
                val attributes = requireActivity().window.attributes
                // Lowers the whole window's alpha to 0.7 while the popup is shown.
                attributes.alpha = 0.7f
                requireActivity().window.attributes = attributes
            }
        }
        showFingerGuide()
    }

    /**
     * Chooses between two texts by the remote switch; the play icon is visible in both cases.
     */
    private fun updateActionButton() {
        if (RemoteSwitch.isOn()) {
            binding.btnAction.setBtnText(StringCipher.decode(byteArrayOf(), 203))
            binding.btnAction.setPlayImgVisible(true)
        } else {
            binding.btnAction.setBtnText(StringCipher.decode(byteArrayOf(), 72))
            binding.btnAction.setPlayImgVisible(true)
        }
    }


    /**
     * Applies the current item. Images open the image wallpaper dialog. Videos need a finished
     * download: if this app's live wallpaper is already active, only a toast is shown; otherwise
     * the system chooser is opened for VideoWallpaperService. Ad items do nothing.
     */
    private fun handleBtnTextIsUse() {
        StatReporter.reportUseClick()
        StatReporter.reportSetWallpaperClick()
        if (isImageItem()) {
            ImageWallpaperDialog.newInstance()
                .showSafely(parentFragmentManager, StringDecoder.decode(byteArrayOf(), 13))
        } else if (isVideoItem()) {
            // True only after downloadVideo reported success for the last started download.
            if (isCurrentWallpaper) {
                LogHelper.logger().d(StringDecoder.decode(byteArrayOf(), 163))
                if (isLiveWallpaperActive(requireContext())) {
                    Toast.makeText(
                        AppContext.get(),
                        StringCipher.decode(byteArrayOf(), 166),
                        Toast.LENGTH_SHORT
                    ).run {
                        show()
                    }
                } else {
                    LogHelper.logger().d(StringCipher.decode(byteArrayOf(), 232))
                    Intent().run {
                        action = StringDecoder.decode(byteArrayOf(), 185)
                        putExtra(
                            StringCipher.decode(byteArrayOf(), 104),
                            ComponentName(requireContext(), VideoWallpaperService::class.java)
                        )
                        // The ready listener is registered before startActivity, so a ready signal
                        // that comes back from the opened screen finds a listener in place.
                        VideoWallpaperService.setOnReadyListener(object :
                            VideoWallpaperService.OnReadyListener {
                            override fun onReady() {
                                LogHelper.logger()
                                    .d(StringCipher.decode(byteArrayOf(), 140))
                                StatReporter.reportLiveWallpaperReady()
                                fragmentScope().launch {
                                    // Waits 500 ms before showing the success dialog through the
                                    // parent fragment manager.
                                    delay(500)
                                    detailViewModel.sendGift(
                                        SetSuccessDialog(),
                                        parentFragmentManager,
                                        StringDecoder.decode(byteArrayOf(), 237)
                                    ) { }
                                }
                            }
                        })
                        startActivity(this)
                    }
                }
            } else {
                Toast.makeText(
                    AppContext.get(),
                    StringCipher.decode(byteArrayOf(), 152),
                    Toast.LENGTH_SHORT
                ).run {
                    show()
                }
            }
        }

    }

    /**
     * True only when the current wallpaper is a live wallpaper whose component class equals
     * VideoWallpaperService's qualified name. A null context, a static wallpaper (null
     * wallpaperInfo), or a different live wallpaper class all give false.
     */
    private fun isLiveWallpaperActive(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        val instance = WallpaperManager.getInstance(context)
        if (instance != null) {
            val wallpaperInfo = instance.wallpaperInfo
            if (wallpaperInfo != null) {
                val className = wallpaperInfo.component.className
                LogHelper.logger().d(StringCipher.decode(byteArrayOf(), 60) + className)
                LogHelper.logger()
                    .d(StringCipher.decode(byteArrayOf(), 29) + VideoWallpaperService::class.simpleName)
                LogHelper.logger()
                    .d(StringDecoder.decode(byteArrayOf(), 242) + VideoWallpaperService::class.qualifiedName)
                // An empty class name also falls through to false.
                if (className.isNotEmpty()) {
                    return className == VideoWallpaperService::class.qualifiedName
                }
            }
        }
        return false
    }

    private fun unlockWallpaper(key: String, onUnlocked: () -> Unit) {
        // The unlock flow runs under the child fragment manager; onUnlocked runs only when
        // UnlockHelper reports success.
        UnlockHelper.unlock(key, childFragmentManager, onUnlocked = onUnlocked)
    }

    /**
     * Does not scroll; it only loads the media for an already laid out page.
     */
    private fun scrollToItem(position: Int) {
        centerItemAt(position)
    }


    /**
     * Returns without loading when the page for index has no view yet, so loading depends on the
     * page being laid out first.
     */
    private fun centerItemAt(index: Int) {
        LogHelper.logger().d(StringDecoder.decode(byteArrayOf(), 33) + index)
        if (layoutManager!!.findViewByPosition(index) == null) {
            LogHelper.logger().d(StringDecoder.decode(byteArrayOf(), 252))
            return
        }
        val itemView = layoutManager!!.findViewByPosition(index) ?: return

        // Each wallpaper page layout must contain rl_container, the detail image and the media
        // container, or these lookups fail.
        val container = itemView.findViewById<ViewGroup>(R.id.rl_container)
        LogHelper.logger().d(StringDecoder.decode(byteArrayOf(), 160))
        val detailImg =
            container.findViewById<ImageView>(R.id.wallpaper_item_detail_img)
        val detailMediaContainer =
            container.findViewById<FrameLayout>(R.id.wall_paper_item_mediaContainer)
        // The type is taken from currentPosition while the URL comes from index; callers pass
        // currentPosition, so both refer to the same item.
        if (isImageItem()) {
            LogHelper.logger().d(StringCipher.decode(byteArrayOf(), 44))
            detailImg.visibility = View.VISIBLE
            // Stops any video from the previous page so it does not keep playing behind the image.
            videoPlayer.stopPlayback()
            Glide.with(detailImg)
                .load((dataList[index] as WallpaperBean).url)
                .override(ScreenUtil.screenWidth(), ScreenUtil.screenHeight())
                .into(detailImg)

        } else if (isVideoItem()) {
            LogHelper.logger().d(StringDecoder.decode(byteArrayOf(), 247))
            // The player is moved into this page's container, and its state stream is observed
            // with this fragment as the lifecycle owner.
            videoPlayer.setup(
                detailMediaContainer,
                (dataList[index] as WallpaperBean).url
            ) {
                it.observe(this, Observer { event ->
                    when (event.state) {
                        PlayState.BUFFERING -> {
                            LogHelper.logger()
                                .d(StringCipher.decode(byteArrayOf(), 167))
                            // While buffering, the detail image stays visible as a placeholder
                            // over the video container.
                            detailImg.visibility = View.VISIBLE
                            return@Observer
                        }

                        PlayState.READY -> {
                            LogHelper.logger()
                                .d(StringCipher.decode(byteArrayOf(), 153))
                            // Re-checks the current item, because the user may have paged away
                            // before READY arrived; only a video page hides the image.
                            if (isVideoItem()) {
                                detailImg.visibility = View.GONE
                            } else if (isImageItem()) {
                                detailImg.visibility = View.VISIBLE
                            }
                            return@Observer
                        }

                        // PLAYING and COMPLETE are only logged.
                        PlayState.PLAYING -> {
                            LogHelper.logger()
                                .d(StringDecoder.decode(byteArrayOf(), 38))
                            return@Observer
                        }

                        PlayState.COMPLETE -> {
                            LogHelper.logger()
                                .d(StringCipher.decode(byteArrayOf(), 182))
                            return@Observer
                        }

                        else -> {
                            return@Observer
                        }

                    }
                })
            }
        }
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {

        // A vertical, one-page-at-a-time layout whose page callbacks drive all loading in this
        // fragment.
        layoutManager = ViewPagerLayoutManager(activity)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = layoutManager
        layoutManager!!.orientation = LinearLayoutManager.VERTICAL

        layoutManager!!.setPageSelectedListener(object : OnViewPagerListener {
            override fun onPageRelease(
                isSelected: Boolean,
                adapterPosition: Int
            ) {
                LogHelper.logger()
                    .d(StringDecoder.decode(byteArrayOf(), 107) + adapterPosition)
            }

            override fun onPageSelected(
                position: Int,
                isBottom: Boolean
            ) {
                LogHelper.logger()
                    .d(StringDecoder.decode(byteArrayOf(), 48) + position)
                // Assigned first, because scrollToItem and the type checks read currentPosition
                // rather than the passed position.
                currentPosition = position
                if (dataList[currentPosition] is WallpaperBean) {
                    binding.btnAction.visibility = View.VISIBLE
                    scrollToItem(currentPosition)
                    binding.tvTitle.text =
                        (dataList[position] as WallpaperBean).title
                    // Unlocked items show the apply text without the play icon; locked ones get
                    // the default text from updateActionButton.
                    if ((dataList[position] as WallpaperBean).isUnlocked) {
                        binding.btnAction.setBtnText(StringCipher.decode(byteArrayOf(), 186))
                        binding.btnAction.setPlayImgVisible(false)
                    } else {
                        updateActionButton()
                    }
                } else {
                    // Ad pages hide the button but keep its space (INVISIBLE) and stop any playing
                    // video.
                    binding.btnAction.visibility = View.INVISIBLE
                    videoPlayer.stopPlayback()
                }
            }

            override fun onInitComplete() {
                LogHelper.logger()
                    .d(StringCipher.decode(byteArrayOf(), 111))
                // Only a wallpaper start item triggers the initial jump; an ad at the start
                // position skips it.
                if (dataList[currentPosition] is WallpaperBean) {
                    // jump to the opening position once the list has been laid out
                    binding.recyclerView.viewTreeObserver
                        .addOnGlobalLayoutListener(object :
                            ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                binding.recyclerView.scrollToPosition(
                                    currentPosition
                                )
                                LogHelper.logger()
                                    .d(StringCipher.decode(byteArrayOf(), 4) + currentPosition)
                                scrollToItem(currentPosition)
                                // The listener removes itself, so the jump and load run on the
                                // first global layout only.
                                binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(
                                    this
                                )
                            }
                        })
                }
            }
        })
    }

    private fun downImageFile() {
        // The download runs on the IO dispatcher, so the bitmap is delivered with postValue, not
        // setValue; observers of the shared model receive it on the main thread.
        fragmentScope().launch(Dispatchers.IO) {
            WallpaperDownloader.downloadBitmap(
                (dataList[currentPosition] as WallpaperBean).url
            ).let {
                dialogViewModel.bitmap.postValue(it)
            }
        }
    }

    private fun setupPlayer() {
        StatReporter.reportPreviewClick()
        // The unlock tip dialog is shown and the download below starts in the same call, without
        // waiting for the dialog result; a result of -1 starts the unlock flow.
        detailViewModel.sendGift(
            UnlockTipDialog(),
            childFragmentManager,
            StringCipher.decode(byteArrayOf(), 97)
        ) {
            if (it == -1) {
                unlockWallpaper(StringDecoder.decode(byteArrayOf(), 86)) {
                    StatReporter.reportUnlockSuccess()
                    // On unlock the button switches to a text other than the apply text, and the
                    // item is marked unlocked so later selections of this page skip the locked
                    // text.
                    binding.btnAction.setBtnText(StringDecoder.decode(byteArrayOf(), 227))
                    binding.btnAction.setPlayImgVisible(false)
                    (dataList[currentPosition] as WallpaperBean).isUnlocked = true
                }
            }
        }
        if (isImageItem()) {
            downImageFile()
        } else if (isVideoItem()) {
            // The videoDir() value is logged and passed to downloadVideo together with the item
            // URL.
            val isSupportLiveWallpaper = StoragePaths.videoDir()
            LogHelper.logger().d(StringDecoder.decode(byteArrayOf(), 0) + isSupportLiveWallpaper)
            WallpaperDownloader.downloadVideo(
                (dataList[currentPosition] as WallpaperBean).url,
                isSupportLiveWallpaper
            ) { _, success ->
                isCurrentWallpaper = success
            }
        }
    }

}
