package app.common.base.activity

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import ad.core.AdError2
import ad.core.AdManager
import ad.core.AdManager3
import ad.core.AdParam
import androidx.appcompat.app.nat.vm.ANat
import app.splash.timeout.SplashProgressViewModel

/**
 * The splash's base: asks for the permissions the splash needs, then lets the splash ad run; when the ad
 * has closed and the splash progress is full, the splash resolves where to go and finishes.
 */
abstract class BaseSplashActivity : AppCompatActivity() {

    abstract fun onCreate2(savedInstanceState: Bundle?)

    /** The splash ad has closed (or there was none): the splash shows its own page. */
    abstract fun onAdClosed()

    /** Starts the next page; returns its status code. */
    abstract fun resolveStatus(): Int

    abstract fun requiredPermissions(): Array<out String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCreate2(savedInstanceState)
        ViewModelProvider(this)[SplashProgressViewModel::class.java].progress.observe(this) {
            if (it >= SplashProgressViewModel.FULL && !isFinishing) {
                resolveStatus()
                finish()
            }
        }
        val missing = requiredPermissions().filter {
            ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) openSplashAd()
        else ActivityCompat.requestPermissions(this, missing.toTypedArray(), REQUEST_PERMISSIONS)
    }

    private var handedOn = false

    /** The splash ad is over (closed, failed, or none): the splash goes on, once. */
    private fun handOn() {
        if (handedOn) return
        handedOn = true
        onAdClosed()
    }

    /**
     * Asks the ad layer for the splash position: its callbacks (by the position's strategy, as the ad layer keys
     * them) hand on when the ad closes or fails; with no ad to open (no fill) the splash goes on at once.
     */
    private fun openSplashAd() {
        val opened = try {
            val strategy = ANat.getStrategyName(SPLASH_POSITION)
            if (!strategy.isNullOrEmpty()) {
                AdManager3.getAdManager().adCallbacks[strategy] = object : AdManager3.AdCallback {
                    override fun onAdShown(adData: AdParam?) = Unit
                    override fun onClicked(adData: AdParam?) = Unit
                    override fun onAdClosed(adData: AdParam?) = handOn()
                    override fun onAdError(adData: AdParam?, error: AdError2?) = handOn()
                    override fun onAdLoaded(adData: AdParam?) = Unit
                }
            }
            AdManager.getInstance().openAD(SPLASH_POSITION)
        } catch (e: UnsatisfiedLinkError) {
            false // the ad layer runs without its native side (see BaseApplication): no ad
        }
        if (!opened) handOn()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_PERMISSIONS) openSplashAd()
    }

    companion object {
        const val REQUEST_PERMISSIONS = 1

        /** The splash ad's position in the ad layer. */
        const val SPLASH_POSITION = "splash"
    }
}
