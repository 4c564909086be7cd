package app.changebg.gallery.ui

import androidx.lifecycle.Observer
import app.changebg.gallery.main.Styles
import widget.folder.popup.FolderPopupWindow

class FolderObserver<T>(val fragment: ChangeBackgroundGalleryFragment) : Observer<Any?> {
    // Builds the folder popup for the loaded folders and routes its callbacks to the fragment
    override fun onChanged(t: Any?) {
        val folders = t as List<*>
        fragment.popupWindow = FolderPopupWindow(fragment.requireActivity(), folders)
        fragment.popupWindow?.apply {
            animationStyle = Styles.imageFolderAnimator
            val folderAdapter = folderAdapter
            folderAdapter.listener = this@FolderObserver.fragment
            fragment = this@FolderObserver.fragment
        }
    }
}
