/*
 * Defines the common holder for news ad rows, in a list adapter over AdCreative items. Each
 * subclass inflates its own layout and supplies the required container, optionally overriding
 * title, description and image. viewList then gathers whichever of these are non-null.
 */
package app.news.ad.binder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.ui.base2.BindingListAdapter
import data.model.AdCreative
import kotlin.jvm.internal.Intrinsics

abstract class NewsAdBinderBase : BindingListAdapter<AdCreative>() {

    abstract class NewsAdHolder<DB : ViewDataBinding>(
        view: View
    ) : BindingViewHolder<DB>(view) {

        /**
         * Abstract, so every holder must declare it, but it may still yield null, in which case
         * viewList skips it.
         */
        abstract val container: ViewGroup?
        open val titleView: TextView? get() = null
        open val descriptionView: TextView? get() = null
        open val imageView: ImageView? get() = null

        // Binding always fails: the property it depends on is never initialized.
        override fun bind(adCreative: AdCreative) {
            Intrinsics.throwUninitializedPropertyAccessException(
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 133)
            )
        }

        // The views of this layout that are present, in a fixed order.
        val viewList by lazy {
            ArrayList<View>().also {
                container?.let(it::add)
                titleView?.let(it::add)
                descriptionView?.let(it::add)
                imageView?.let(it::add)
            }
        }
    }
}
