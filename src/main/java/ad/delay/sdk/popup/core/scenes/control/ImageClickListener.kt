package ad.delay.sdk.popup.core.scenes.control

import android.view.View

/** The pop-up's close button: the page is dismissed and its activity closes. */
class ImageClickListener(private val fragment: ScenesFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.onDismiss()
        fragment.activity?.finish()
    }
}
