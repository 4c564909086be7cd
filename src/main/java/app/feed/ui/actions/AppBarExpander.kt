/*
 * Treats each emitted value as Settings2 and logs a message. It then sets the app bar layout's
 * scroll flags to scroll only and passes the settings to the presenter's view model.
 */
package app.feed.ui.actions

import androidx.lifecycle.Observer
import app.camera.image.LoggerHolder
import app.crypto.StringDecoder
import app.feed.databinding.AppBarBinding
import app.cache.config.Settings2
import com.google.android.material.appbar.AppBarLayout

class AppBarExpander<T : Any>(@JvmField val presenter: Presenter) : Observer<T> {

    override fun onChanged(value: T) {
            val settings = value as Settings2
            LoggerHolder.logger.log(StringDecoder.decode(ByteArray(0x0), 156))
            val appBar = (presenter.getBinding() as AppBarBinding).layout
            val toolbarParams = appBar.layoutParams as AppBarLayout.LayoutParams
            // Assigning replaces any flags set earlier instead of adding to them.
            toolbarParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
            presenter.getViewModel().bindData(settings)
    }

}
