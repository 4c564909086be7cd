package app.base.framework.android.core.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * An activity that hosts one fragment. In [onCreate]: [initWindow] before the window is made, [onPrepare] and [onSetup], then
 * [createFragment] makes the fragment (true when there is one) and [onFragmentReady] runs; then
 * [initView] and [initData] fill the page. A subclass without a fragment calls [showFallback] to end it.
 * The hosts of other packages (app.foundation.module.ui.host.activity.ActivityHost...) are this class.
 */
abstract class ActivityHost : AppCompatActivity() {

    /** Whether [createFragment] gave a fragment to host. */
    var restored = false

    open fun createFragment(): Boolean = false

    open fun onFragmentReady() {}

    /** Runs once the activity is created, before [onSetup]: the page takes what it was started with. */
    open fun onPrepare(savedInstanceState: Bundle?) {}

    /** Runs once the activity is created, before the page fills itself. */
    open fun onSetup() {}

    open fun initWindow(savedInstanceState: Bundle?) {}

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        initWindow(savedInstanceState)
        super.onCreate(savedInstanceState)
        onPrepare(savedInstanceState)
        onSetup()
        restored = createFragment()
        if (restored) onFragmentReady()
        initView(savedInstanceState)
        initData()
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
