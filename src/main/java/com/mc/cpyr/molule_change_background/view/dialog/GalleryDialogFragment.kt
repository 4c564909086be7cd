/*
 * Shows the device's images in a three-column grid as a full-screen dialog or routed page, loaded
 * by GalleryViewModel once permission is granted. The fragment mode is chosen by the title
 * argument. An empty title means it was opened by route, and a picked image is forwarded to
 * another route before the activity finishes. A non-empty title means it was opened through
 * newInstance, and the pick is posted to an activity-scoped BackgroundViewModel before the dialog
 * closes. Each pick waits for an interstitial ad to close first, and a folder popup switches which
 * folder the view model lists.
 */
package com.mc.cpyr.molule_change_background.view.dialog

import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.mc.cpyr.molule_change_background.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.ads.config.options.AdOptions
import app.ads.core.callback.AdCallback
import app.ads.manager.interstitial.display.AdDisplayHelper
import app.background.module.common.stat.GalleryStat
import app.background.module.common.util.LogHelper
import app.background.module.common.util.PermissionHelper
import app.background.module.gallery.GalleryAdLoader
import app.background.module.gallery.adapter.FolderAdapter
import app.background.module.gallery.adapter.GalleryAdapter
import app.background.module.gallery.adapter.GridSpacingItemDecoration
import app.background.module.gallery.databinding.DialogGalleryBinding
import app.background.module.gallery.entity.GalleryItem
import app.background.module.gallery.entity.ImageFolder
import app.background.module.gallery.ui.popup.FolderPopupWindow
import app.background.module.gallery.ui.viewmodel.BackgroundViewModel
import app.background.module.gallery.ui.viewmodel.GalleryViewModel
import app.base.common.core.dialog.BaseDialogFragment
import app.strings.crypt.core.codec.ByteStringDecoder
import app.strings.crypt.core.codec.DecryptHelper
import toolkit.display.util.ResourceUtils

@Route(path = "/change/background/gallery")
class GalleryDialogFragment : BaseDialogFragment(), FolderPopupWindow.PopupListener,
        FolderAdapter.OnFolderClickListener {

    private lateinit var binding: DialogGalleryBinding

    /**
     * Assigned only inside the arguments block, so an instance without arguments throws when this
     * is read on the route branch of an item click.
     */
    private lateinit var targetPath: String

    private var galleryType: Int = 0

    private var gridDecoration: GridSpacingItemDecoration? = null

    private var adapter: GalleryAdapter? = null

    private lateinit var sourceKey: String

    private var position: Int = 0

    private var popupWindow: FolderPopupWindow? = null

    private var items: MutableList<GalleryItem> = ArrayList()

    /**
     * An empty or null title selects the routed-page behaviour for both the back button and item
     * clicks; a non-empty one selects the dialog behaviour.
     */
    private var title: String? = ""

    /**
     * Scoped to this fragment, so the image and folder lists are dropped along with it.
     */
    private val galleryViewModel: GalleryViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
                .get(GalleryViewModel::class.java)
    }

    /**
     * Scoped to the host activity, so whatever shares that activity can read the selected image
     * after this dialog is gone.
     */
    private val stateViewModel: BackgroundViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
                .get(BackgroundViewModel::class.java)
    }

    /**
     * -1 equals ViewGroup.LayoutParams.MATCH_PARENT, the value returned for both width and height.
     */
    override fun getDialogWidth(): Int = -1

    override fun getDialogHeight(): Int = -1

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        GalleryStat.reportShow()
        binding = DialogGalleryBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * Turns the folder arrow back to 0 degrees, undoing the -180 degree turn applied when the
     * popup opens.
     */
    override fun animateHide() {
        val animator = ViewCompat.animate(binding.arrowView)
        animator.setDuration(300)
        animator.rotation(0f)
        animator.start()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        GalleryAdLoader.loadAd(binding.adContainer, DecryptHelper.decode(byteArrayOf(), 234),
                AdOptions(true), this)

        // The page was either pushed on the fragment back stack or shown as a dialog, so it is
        // closed the same way it was opened.
        binding.backView.setOnClickListener {
            GalleryStat.reportBackClick()
            if (title.isNullOrEmpty()) {
                fragmentManager?.popBackStack()
            } else {
                dismiss()
            }
        }

        // The popup is built inside a folderList observer; if no folder list has been delivered
        // yet, popupWindow is still null and nothing is shown.
        binding.folderLayout.setOnClickListener {
            initFolderPopup()
            popupWindow.let {
                if (it != null) {
                    it.showAsDropDown(binding.titleBar, 0, 0)
                    val attributes = requireActivity().window.attributes
                    // Dims the activity window while the popup is visible.
                    attributes.alpha = 0.7f
                    requireActivity().window.attributes = attributes

                    val animator = ViewCompat.animate(binding.arrowView)
                    animator.setDuration(300)
                    animator.rotation(-180f)
                    animator.start()
                }
            }
        }

        // Read before the permission request and the item listener run, because the click handler
        // forwards these values.
        arguments?.run {
            galleryType = getInt(ByteStringDecoder.decode(byteArrayOf(), 251))
            position = getInt(DecryptHelper.decode(byteArrayOf(), 160))
            sourceKey = getString(ByteStringDecoder.decode(byteArrayOf(), 236), "")
            targetPath = getString(DecryptHelper.decode(byteArrayOf(), 209), "")
            title = getString(ByteStringDecoder.decode(byteArrayOf(), 225), "")
        }
        // On denial only a toast is shown, and the grid stays on its empty initial list.
        PermissionHelper.request(this, arrayOf<String>()) { granted ->
            if (granted) {
                galleryViewModel.loadGallery()
            } else {
                Toast.makeText(requireContext(), ByteStringDecoder.decode(byteArrayOf(), 194),
                        Toast.LENGTH_SHORT).show()
            }
        }
        // Must come before the observer is registered, because the observer pushes each new list
        // into the adapter created here.
        setupRecyclerView()
        galleryViewModel.galleryList.observe(viewLifecycleOwner, Observer {
            adapter?.setNewData(it)
        })
    }

    /**
     * Builds the adapter, the grid layout with span rules and the item spacing, then routes item
     * clicks through the ad flow.
     */
    private fun setupRecyclerView() {
        adapter = GalleryAdapter(items, viewLifecycleOwner)
        binding.recyclerView.layoutManager = GridLayoutManager(
                requireContext(),
                3, GridLayoutManager.VERTICAL,
                false).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Items of type 2 take the whole row
                override fun getSpanSize(position: Int): Int {
                    // getItemOrNull covers positions outside the data, which then take a single
                    // cell.
                    val item = adapter?.getItemOrNull(position)
                    // With 3 spans, a type 2 item returns 3 and fills a row alone, while any other
                    // type returns 1. For example, types [2, 1, 1, 1] lay out as one full row
                    // followed by a row of three cells.
                    return if (item != null && item.type == 2) 3 else 1
                }
            }
        }

        // 8 dp is turned into pixels for the current screen density before it is passed to the
        // decoration.
        gridDecoration = GridSpacingItemDecoration(ResourceUtils.dp2px(requireContext(), 8), true)
        binding.recyclerView.addItemDecoration(gridDecoration!!)
        binding.recyclerView.adapter = adapter
        adapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, itemPosition: Int) {
                LogHelper.getLogger().log(DecryptHelper.decode(byteArrayOf(), 231) + itemPosition)
                LogHelper.getLogger().log(DecryptHelper.decode(byteArrayOf(), 25)
                        + Environment.getExternalStorageDirectory().absolutePath)
                GalleryStat.reportImageClick()
                // Indexes the LiveData value rather than the adapter, which holds the same list
                // because the observer copies each value into it; a null path becomes an empty
                // string.
                val imagePath = galleryViewModel.galleryList.value!![itemPosition].path ?: ""
                AdDisplayHelper.showAd(DecryptHelper.decode(byteArrayOf(), 91), childFragmentManager,
                        callback = object : AdCallback<AdStatus> {
                            override fun accept(status: AdStatus?) {
                                // Only CLOSE leads anywhere, so the image is acted on only after
                                // the ad is closed, and every other status is ignored.
                                when (status) {
                                    AdStatus.CLOSE -> {
                                        if (title.isNullOrEmpty()) {
                                            // Skips navigation when the activity is already
                                            // finishing.
                                            if (!requireActivity().isFinishing) {
                                                ARouter.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 55))
                                                        .withInt(ByteStringDecoder.decode(byteArrayOf(), 187), galleryType)
                                                        .withInt(ByteStringDecoder.decode(byteArrayOf(), 102), position)
                                                        .withString(ByteStringDecoder.decode(byteArrayOf(), 106), sourceKey)
                                                        .withString(DecryptHelper.decode(byteArrayOf(), 150), targetPath)
                                                        .withString(ByteStringDecoder.decode(byteArrayOf(), 64), imagePath)
                                                        .navigation()
                                                // The gallery activity is closed once the next page
                                                // has been launched with the forwarded arguments and
                                                // the chosen path.
                                                requireActivity().finish()
                                            }
                                        } else {
                                            stateViewModel.selectedImage.value = imagePath
                                            // Uses the state-loss variant because the ad callback
                                            // can arrive after the fragment state has been saved.
                                            dismissAllowingStateLoss()
                                        }
                                    }
                                    else -> {
                                    }
                                }
                            }
                        })
            }
        })
    }

    /**
     * Setting currentFolder lets the view model reload the grid for that path, and the header
     * shows the folder's title.
     */
    override fun onFolderClick(folder: ImageFolder) {
        LogHelper.getLogger().log(ByteStringDecoder.decode(byteArrayOf(), 2) + folder.title)
        galleryViewModel.currentFolder.value = folder.path
        binding.folderTitleText.text = folder.title
        popupWindow?.dismiss()
    }

    private fun initFolderPopup() {
        galleryViewModel.folderList.observe(viewLifecycleOwner, Observer {
            // Each emission of the folder list replaces the popup with a new one built from that
            // list.
            this.popupWindow = FolderPopupWindow(requireActivity(), it)
            this.popupWindow?.let { popupWindow ->
                popupWindow.animationStyle = R.style.imageFolderAnimator
                popupWindow.folderAdapter.setOnFolderClickListener(this@GalleryDialogFragment)
                popupWindow.setPopupListener(this@GalleryDialogFragment)
            }
        })
    }

    companion object {
        init {
            // Decodes a string once when the class loads; the result is not used
            DecryptHelper.decode(byteArrayOf(), 6)
        }

        /**
         * Creates the dialog-mode instance, since the only argument it stores is a title.
         */
        fun newInstance(title: String): GalleryDialogFragment {
            val bundle = Bundle()
            bundle.putString(DecryptHelper.decode(byteArrayOf(), 111), title)
            val fragment = GalleryDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
