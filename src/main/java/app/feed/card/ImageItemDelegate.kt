/*
 * Builds list cells as empty full-size frames and fills each one with an ad when it is bound. On
 * each bind the frame is handed to AdPresenter together with the delegate's category, its
 * lifecycle owner, a new CameraAdStyle2Holder and ResultBindingFunction as the result callback.
 */
package app.feed.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.LifecycleOwner
import oO000OoO.oOOOO0oo.o0O0OoOo.ItemDelegate
import ads.overlay.presenter.AdPresenter
import ad.camera.holder.CameraAdStyle2Holder

class ImageItemDelegate(
    val bindingHelper: LifecycleOwner,
    var category:String,
) :
    ItemDelegate() {

    override fun createHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // 空容器，绑定时由广告填充
        val layout = FrameLayout(group.context)
        layout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Each frame gets its own generated id, and turning off state saving keeps the frame from
        // saving and restoring view state.
        layout.id = View.generateViewId()
        layout.isSaveEnabled = false
        return ImageItemPlaceHolder(layout)
    }
    override fun bindHolder(holder: RecyclerView.ViewHolder, data: Any) {
        // Both casts throw ClassCastException if this delegate is given another holder type or
        // data that is not a SizePair.
        with(holder as ImageItemPlaceHolder) {
            val item = data as SizePair
            AdPresenter.showAd(category, itemView as ViewGroup, bindingHelper, CameraAdStyle2Holder(),ResultBindingFunction)
        }
    }

}
