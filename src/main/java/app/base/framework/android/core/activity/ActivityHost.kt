package app.base.framework.android.core.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * An activity that hosts one fragment: [createFragment] makes it (true when there is one), then
 * [onFragmentReady] runs; without one, [showFallback] ends the page.
 */
abstract class ActivityHost : AppCompatActivity() {

    /** Whether [createFragment] gave a fragment to host. */
    var restored = false

    abstract fun createFragment(): Boolean

    abstract fun onFragmentReady()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        restored = createFragment()
        if (restored) onFragmentReady()
    }

    open fun showFallback() {
        finish()
    }

    /** A back step asked for by a hosted page: goes back as the back key would. */
    open fun onBackRequested() {
        onBackPressedDispatcher.onBackPressed()
    }

    /** Steps back from a hosted page, as the back key would. */
    open fun navigateBack() {
        onBackPressedDispatcher.onBackPressed()
    }

    /** Leaves the page when its content has nothing left to go back to. */
    open fun onExit() {
        finish()
    }
}
