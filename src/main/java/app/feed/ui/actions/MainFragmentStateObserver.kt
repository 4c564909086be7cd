package app.feed.ui.actions

import androidx.lifecycle.Observer
import app.media.model.ImageList
import com.google.android.material.appbar.AppBarLayout

/**
 * [CameraHomeFragment]'s observer of the pictures loaded for its pages: the page opens with its header held
 * (scroll flags 0); once the pictures are there the header scrolls away with the list.
 */
class MainFragmentStateObserver(private val host: CameraHomeFragment) : Observer<ImageList> {
    override fun onChanged(value: ImageList) {
        val params = host.binding.appBarContent.layoutParams as AppBarLayout.LayoutParams
        params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
        host.binding.appBarContent.layoutParams = params
    }
}
