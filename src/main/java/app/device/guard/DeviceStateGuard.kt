package app.device.guard

import android.content.Context
import android.os.PowerManager
import app.keyboard.files.AppContextHolder

/**
 * Checks, before a scene trigger lets its scene show, that the device is in a state where a pop-up can be seen:
 * [EnvironmentCheck.check] fails (throws, which stops the trigger) while the screen is off.
 */
object DeviceStateGuard {

    fun verifyEnvironment(): EnvironmentCheck = EnvironmentCheck(AppContextHolder.context)

    class EnvironmentCheck(private val context: Context) {
        fun check() {
            val power = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            check(power.isInteractive) { "screen is off" }
        }
    }
}
