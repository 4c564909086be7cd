/*
 * A full-screen dialog fragment shows loaded images in a three-column grid, places an ad above it
 * and lets the user switch folders through a drop-down popup. Nearly all setup runs in
 * onActivityCreated, after createBinding has built the view. Images reach the grid through the
 * images LiveData of GalleryViewModel, which loadImages fills once permission is granted. Picking
 * a folder writes that same LiveData, so one observer refreshes the grid in both cases. The arrow
 * rotation starts on a selector click and is undone in onDismiss.
 */
package app.changebg.gallery.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import app.adkit.config.banner.AdConfig
import app.common.ui.dialog.base.BaseDialogFragment
import ads.overlay.presenter.AdPresenter
import app.databinding3.DefaultTabAction
import app.gallery.adapter.GalleryAdapter
import app.gallery.adapter.GridSpacingDecoration
import app.gallery.adapter.FolderAdapter.OnFolderSelectedListener
import app.photo.editor.changebg.databinding.ChangeBgFragmentGalleryBinding
import widget.folder.popup.FolderPopupWindow.DismissListener
import widget.folder.popup.FolderPopupWindow
import app.photo.editor.changebg.gallery.viewmodel.GallerySharedViewModel
import gallery.vm.GalleryViewModel
import gallery.vm.loadImages
import app.gallery.model.Folder
import app.gallery.model.Image
import app.camera.image.LoggerHolder as AppLogger
import app.common.util.PermissionHelper
import app.runtime.strings.codec.core.StringCodec
import app.bootstrap2.EventDispatcher
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.launch
import ui.util.DensityUtils as DensityUtil
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

@Route(path = "/change/background/gallery")
class ChangeBackgroundGalleryFragment : BaseDialogFragment(),
    DismissListener,
    OnFolderSelectedListener {
    /**
     * Set in createBinding; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ChangeBgFragmentGalleryBinding

    /**
     * Scoped to this fragment and created on first access. NewInstanceFactory can only build a
     * GalleryViewModel through a no-argument constructor.
     */
    val viewModel: GalleryViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(GalleryViewModel::class.java)
    }
    /**
     * Scoped to the host activity, so other fragments of that activity get the same instance.
     * Reading it while the fragment is detached throws, because requireActivity fails then.
     */
    val activityViewModel: GallerySharedViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(GallerySharedViewModel::class.java)
    }

    var categoryId = 0
    var position = 0
    /**
     * Title and imagePath are only assigned when arguments exist. Reading either without arguments
     * throws.
     */
    lateinit var title: String
    lateinit var imagePath: String
    var items: MutableList<Image> = ArrayList()
    /**
     * Chooses how the back button closes the screen.
     */
    var sourceUrl: String? = ""

    var adapter: GalleryAdapter? = null
    var spacingDecoration: GridSpacingDecoration? = null
    var popupWindow: FolderPopupWindow? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        EventDispatcher.dispatch(o0O0OoOo.oOO0oo0O(byteArrayOf(), 255))
        binding = ChangeBgFragmentGalleryBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onInitData() {
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AdPresenter.showAd(
            o0O0OoOo.oOO0oo0O(byteArrayOf(), 82),
            binding.adContainer,
            this,
            AdConfig(true),
            DefaultTabAction
        )
        // An empty or null sourceUrl means the screen was pushed on the back stack, so the back
        // stack is popped. Any other value closes the screen as a dialog.
        binding.back.setOnClickListener {
            EventDispatcher.dispatch(StringCodec.decode(byteArrayOf(), 49))
            if (sourceUrl.isNullOrEmpty()) {
                fragmentManager?.popBackStack()
            } else {
                dismiss()
            }
        }
        binding.folderSelector.setOnClickListener {
            // The observer is tied to viewLifecycleOwner and stops when the view is destroyed.
            viewModel.albums.observe(viewLifecycleOwner, FolderObserver<Any>(this))
            popupWindow?.let { popup ->
                popup.showAsDropDown(binding.titleBar, 0, 0)
                // Dims the window to 70% while the popup is open. The arrow turns -180 degrees
                // here and returns to 0 in onDismiss.
                val lp = requireActivity().window.attributes
                lp.alpha = 0.7f
                requireActivity().window.attributes = lp
                ViewCompat.animate(binding.arrow).setDuration(300).rotation(-180f).start()
            }
        }

        arguments?.let { bundle ->
            categoryId = bundle.getInt(StringCodec.decode(byteArrayOf(), 209))
            position = bundle.getInt(o0O0OoOo.oOO0oo0O(byteArrayOf(), 59))
            // When the key is missing, the result is "" rather than null.
            imagePath = bundle.getString(o0O0OoOo.oOO0oo0O(byteArrayOf(), 197), "")
            title = bundle.getString(o0O0OoOo.oOO0oo0O(byteArrayOf(), 109), "")
            sourceUrl = bundle.getString(StringCodec.decode(byteArrayOf(), 185), "")
        }
        // Images load only after the request succeeds. On refusal a toast is shown and the grid
        // stays empty.
        PermissionHelper.request(this, arrayOf<String>()) { granted: Boolean ->
            if (granted) {
                onGrantedReadPermission()
            } else {
                Toast.makeText(
                    requireContext(),
                    StringCodec.decode(byteArrayOf(), 120),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // The adapter starts from the items list, and later updates arrive through setList.
        adapter = GalleryAdapter(items, viewLifecycleOwner)
        binding.recyclerView.layoutManager =
            GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false).apply {
                spanSizeLookup = GridSpanSizeLookup(this@ChangeBackgroundGalleryFragment)
            }
        // Converts 8 dp to pixels, so the gap looks the same on any screen density.
        spacingDecoration = GridSpacingDecoration(DensityUtil.dp2px(requireContext(), 8), true)
        binding.recyclerView.addItemDecoration(spacingDecoration!!)
        binding.recyclerView.adapter = adapter
        // Each click builds a fresh ShareItemClickListener and passes it the adapter, view and
        // position.
        adapter?.setOnItemClickListener { a, v, p -> ShareItemClickListener(this).onItemClick(a, v, p) }
        // Every emission replaces the adapter's list. That covers results from loadImages and
        // folder picks from onFolderSelected.
        viewModel.images.observe(viewLifecycleOwner) { list ->
            adapter?.setList(list)
        }
    }

    /**
     * Called by the folder popup when it closes.
     */
    override fun onDismiss() {
        ViewCompat.animate(binding.arrow).setDuration(300).rotation(0f).start()
    }

    private fun onGrantedReadPermission() {
        // The load runs in viewModelScope, so it outlives the fragment's view and is cancelled
        // only when the ViewModel is cleared.
        viewModel.viewModelScope.launch {
            viewModel.loadImages()
        }
    }

    override fun onFolderSelected(item: Folder) {
        AppLogger.get().log(o0O0OoOo.oOO0oo0O(byteArrayOf(), 33) + item.name)
        // Assigning value pushes the folder's images to the observer set up in onActivityCreated.
        // This assignment must run on the main thread.
        viewModel.images.value = item.images
        binding.folderName.text = item.name
        popupWindow?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            // The decoded value is not used.
            o0O0OoOo.oOO0oo0O(byteArrayOf(), 10)
        }

        /**
         * The category id is stored as a String in the arguments bundle.
         */
        fun newInstance(categoryId: String): ChangeBackgroundGalleryFragment {
            val fragment = ChangeBackgroundGalleryFragment()
            val args = Bundle().apply {
                putString(StringCodec.decode(byteArrayOf(), 60), categoryId)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
