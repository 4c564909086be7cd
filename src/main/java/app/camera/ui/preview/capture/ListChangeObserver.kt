/*
 * Passes every list emitted by an observed LiveData straight to the PhotoItemProvider through
 * setList.
 */
package app.camera.ui.preview.capture

import app.photo.pager.PhotoItemProvider
import app.photo.pager.PhotoKey
import androidx.lifecycle.Observer

/**
 * 数据变化时刷新列表
 */
class ListChangeObserver<T>(val provider: PhotoItemProvider) : Observer<List<PhotoKey>> {

    override fun onChanged(t: List<PhotoKey>) {
        provider.setList(t)
    }
}
