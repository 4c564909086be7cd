package app.common.base.activity

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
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
        if (missing.isEmpty()) onAdClosed()
        else ActivityCompat.requestPermissions(this, missing.toTypedArray(), REQUEST_PERMISSIONS)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_PERMISSIONS) onAdClosed()
    }

    companion object {
        const val REQUEST_PERMISSIONS = 1
    }
}
