package app.changebg.gallery.ui

import androidx.lifecycle.Observer
import app.gallery.R
import app.gallery.model.Folder
import widget.folder.popup.FolderPopupWindow

class FolderObserver<T>(val fragment: ChangeBackgroundGalleryFragment) : Observer<Any?> {
    // Builds the folder popup for the loaded folders and routes its callbacks to the fragment
    override fun onChanged(t: Any?) {
        val folders = t as List<*>
        fragment.popupWindow = FolderPopupWindow(fragment.requireActivity(), folders as List<Folder>)
        fragment.popupWindow?.apply {
            animationStyle = R.style.imageFolderAnimator
            val folderAdapter = adapter
            folderAdapter.listener = this@FolderObserver.fragment
            dismissListener = this@FolderObserver.fragment
        }
    }
}
