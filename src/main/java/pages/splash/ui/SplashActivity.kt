/*
 * Runs the splash screen. It keeps the task out of the recents list, and once onAdClosed is called
 * it inflates the progress layout, switches to immersive full-screen, and starts a
 * SplashProgressTask whose progress the view model feeds to the progress bar. resolveStatus
 * forwards the launch intent's data URI to MainActivity and returns 0. requiredPermissions returns
 * an empty array on every branch.
 */
package pages.splash.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.common.base.activity.BaseSplashActivity
import app.talberio.router.SdkPrepareHelper
import app.util.ui.ScopeUtil
import app.main.databinding.Checks.INITIAL_STATE
import app.common.screen.databinding.SplashProgressBinding
import app.common.screen.splash.progress.SplashProgressTask
import app.splash.timeout.SplashProgressViewModel
import app.bootstrap2.NetworkInterfaceChecker
import app.bootstrap2.PrefsFactory
import app.bootstrap2.RecentsController
import app.security.strings.codec.impl.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.eandroiddt.app.R
import app.main.MainActivity

@Route(path = "/app/activity/splash")
class SplashActivity : BaseSplashActivity() {
    /**
     * This is assigned only in onAdClosed, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SplashProgressBinding

    /**
     * The view model is first fetched when onAdClosed uses it, and ViewModelProvider keeps the
     * same instance across configuration changes.
     */
    private val viewModel: SplashProgressViewModel by lazy {
        ViewModelProvider(this).get(SplashProgressViewModel::class.java)
    }

    companion object {
        init {
            // Runs the string decoder when the class is loaded
            StringDecoder.decode(byteArrayOf(), 4)
        }
    }

    override fun onCreate2(savedInstanceState: Bundle?) {
        RecentsController().setExcludedFromRecents(this, true)
    }

    override fun onAdClosed() {
        // The binding must be set before the observer below, because the observer writes to
        // binding.progressBar.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)

        val window = window
        val decorView = window.decorView
        // Immersive sticky hides the status and navigation bars, and the LAYOUT flags let content
        // sit beneath them so the layout does not shift when the bars reappear.
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp: WindowManager.LayoutParams = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }

        viewModel.progress.observe(this) {
            binding.progressBar.progress = it.toInt()
        }
        val model = viewModel
        val delay = SdkPrepareHelper.scope.getNetworkDelay()
        // Cancels a running load job before starting a new one
        model.loadJob?.cancel()
        // The job is stored on the view model so that a later call can cancel it, and the network
        // delay from SdkPrepareHelper is passed into the task.
        model.loadJob = ScopeUtil.launch(model, SplashProgressTask(model, delay, null))
    }

    override fun resolveStatus(): Int {
        val dataUri = intent.data
        val mainIntent = Intent(this, MainActivity::class.java)
        // Copying the data URI lets a link that opened the splash screen reach MainActivity.
        mainIntent.data = dataUri
        startActivity(mainIntent)
        return 0
    }

    override fun requiredPermissions(): Array<out String> {
        // Both branches, and the nested SDK check, return an empty array, so no permission is
        // listed whatever the network or flag state.
        if (!NetworkInterfaceChecker.hasUsableNetwork() && !PrefsFactory.isFlagEnabled()) {
            val initialState = INITIAL_STATE
            val requestAll: Boolean = java.lang.Boolean.FALSE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return arrayOf<String>()
            }
            return arrayOf<String>()
        } else {
            return arrayOf<String>();
        }
    }

}
