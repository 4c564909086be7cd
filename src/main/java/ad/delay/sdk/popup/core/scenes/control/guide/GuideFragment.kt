package ad.delay.sdk.popup.core.scenes.control.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/** The pop-up's guide step: a page over the pop-up that hands back to it ([callback]) when the user taps it. */
open class GuideFragment : Fragment() {
    var callback: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            isClickable = true
            setOnClickListener { callback?.invoke() }
        }
}
