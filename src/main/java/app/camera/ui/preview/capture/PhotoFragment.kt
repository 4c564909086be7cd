package app.camera.ui.preview.capture

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.bootstrap2.EventDispatcher
import app.camera.compress.DialogManager
import app.camera.ui.preview.databinding.PhotoFragmentPhotoBinding
import app.photo.pager.PhotoItemProvider
import app.framework.core.common.ui.base.AppComponentHolder
import app.framework.core.common.ui.base.BaseFragment
import app.framework.core.common.util.log.Logger
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * Fragment responsible for displaying a list of photos and handling interactions with them.
 *
 * This fragment uses a PhotoViewModel to load and manage the list of photos.
 * It sets up a RecyclerView to display the photos and handles navigation when a photo is clicked.
 */
class PhotoFragment : BaseFragment<PhotoFragmentPhotoBinding>() {

    companion object {
        const val initialPosition = 0
    }

    // ViewModel instance lazily initialized for PhotoViewModel
    val viewModel: PhotoViewModel by lazy {
        ViewModelProvider(this).get(PhotoViewModel::class.java) // Retrieve or create ViewModel
    }

    override fun loadPhotoModels() {

        viewModel.loadPhotos()  // Load photos from ViewModel when data is initialized

        var photoAdapter: PhotoItemProvider = PhotoItemProvider()  // Create an adapter instance
        binding.photoList.adapter = photoAdapter // Set the adapter to the RecyclerView

        viewModel.photos.observe(viewLifecycleOwner, PhotoListObserver(photoAdapter))

        // Set the item click listener for the adapter to handle user interaction
        photoAdapter.onItemClickListener = object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                Logger.d(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 128) + position)
                EventDispatcher.dispatch(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 220))

                // Retrieve the photo key from the photo at the clicked position
                val photoKey = viewModel.photos.value!![position].key
                DialogManager.counter = 0
                DialogManager.lastId = -1

                // Check if the photo key is empty, and show an error message if it is
                if (photoKey.isNullOrEmpty()) {
                    Toast.makeText(AppComponentHolder.baseAppComponent.context(),
                        oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 177),
                        Toast.LENGTH_SHORT).show()
                } else {
                    // Navigate to viewing the photo with the given photoKey
                    ARouter.getInstance()
                        .build(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 228))
                        .withString(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 21),
                            photoKey)
                        .navigation()
                }
            }
        }
    }

    /**
     * Inflate the layout for this fragment and bind it using data binding.
     *
     * @param inflater The LayoutInflater object that can be used to inflate any views.
     * @param container The parent view that this fragment's UI will be attached to.
     * @return Returns the binding for this fragment.
     */
    override fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PhotoFragmentPhotoBinding {
        return PhotoFragmentPhotoBinding.inflate(inflater, container, false) // Return the inflated binding
    }

    override fun onReleaseResources() {
    }

    /**
     * Called when the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView() // Call super to handle other lifecycle events
    }
}
