/*
 * Forwards each changed value, cast to ImageList, to the held object's loadItemsByType together
 * with the key.
 */
package app.background.show

import androidx.lifecycle.Observer
import app.media.model.ImageList

class GalleryChangeObserver<T>(
    private val liveData: NativeAdData2,
    private val key: String
) : Observer<T> {

    override fun onChanged(it: T) {
        liveData.value.loadItemsByType(it as ImageList, key)
    }
}
