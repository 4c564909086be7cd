/*
 * Binds each SizePair item to an empty FrameLayout row and hands that container to AdPresenter,
 * which shows an ad for this binder's tag inside it.
 */
package app.feed.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.drakeet.multitype.ItemViewBinder
import androidx.lifecycle.LifecycleOwner
import ads.overlay.presenter.AdPresenter

class CardAdapter(val factory: LifecycleOwner, var tag: String) : ItemViewBinder<SizePair, PlaceholderHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): PlaceholderHolder {
        // Empty container that the ad view is added into when bound
        val layout = FrameLayout(parent.context)
        layout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Each container gets a new generated id, so rows do not share one view id.
        layout.id = View.generateViewId()
        // With state saving off, this container's view state is not saved or restored.
        layout.isSaveEnabled = false
        return PlaceholderHolder(layout)
    }

    override fun onBindViewHolder(o: PlaceholderHolder, data: SizePair) {
        with(o) {
            // The SizePair is never read: every bind passes the same tag and lifecycle owner, and
            // the callback is empty.
            AdPresenter.showAd(tag, itemView as ViewGroup, factory) { }
        }
    }


}
