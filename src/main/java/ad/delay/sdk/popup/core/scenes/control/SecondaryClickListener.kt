package ad.delay.sdk.popup.core.scenes.control

import android.view.View

/** The pop-up's action button: the page performs its action (opens its target). */
class SecondaryClickListener(private val fragment: ScenesFragment) : View.OnClickListener {
    override fun onClick(v: View?) = fragment.performAction()
}
