/*
 * Subscribes a PlayStateObserver to the passed live data, tied to the detail fragment's lifecycle
 * so the observer is removed when the fragment is destroyed.
 */
package app.wallpaper.detail2

import android.widget.ImageView
import androidx.lifecycle.MutableLiveData

class ViewStateAction(val model: WallpaperDetailFragment, val imageView: ImageView) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        (p1 as MutableLiveData<*>).observe(model, PlayStateObserver(this))
    }
}
