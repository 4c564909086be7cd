package app.feed.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.drakeet.multitype.ItemViewBinder
import oO0O0O00.o0oo0o0O.o0O00oO0_2
import ads.overlay.presenter.AdPresenter

class CardAdapter(val factory: o0O00oO0_2, var tag: String) : ItemViewBinder<SizePair, PlaceholderHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): PlaceholderHolder {
        // Empty container that the ad view is added into when bound
        val layout = FrameLayout(parent.context)
        layout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layout.id = View.generateViewId()
        layout.isSaveEnabled = false
        return PlaceholderHolder(layout)
    }

    override fun onBindViewHolder(o: PlaceholderHolder, data: SizePair) {
        with(o) {
            AdPresenter.showAd(tag, itemView as ViewGroup, factory) { }
        }
    }


}
