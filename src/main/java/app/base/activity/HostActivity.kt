package app.base.activity

import android.os.Bundle
import androidx.activity.OnBackPressedCallback

/**
 * A host that a force-shown page holds on screen: while it is forced the back key does not close it; the page lets it
 * go with [setForced] (false) once the user has acted on it.
 */
abstract class HostActivity : BaseActivity() {

    private val holdBack = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, holdBack)
    }

    fun setForced(forced: Boolean) {
        holdBack.isEnabled = forced
    }
}
