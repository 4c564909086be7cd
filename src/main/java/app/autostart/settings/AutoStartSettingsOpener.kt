/*
 * Opens system screens by launching explicit components whose package and class names are decoded
 * at run time, overriding SettingsLauncher entry points. Each override first records an
 * ActionTracker event. It then tries one or two fixed components in order, and hands over to the
 * SettingsLauncher implementation only when every attempt throws. A true result means a launch was
 * handed to the system without an exception, not that the screen actually appeared. No state is
 * kept between calls, and sdkVersion is read fresh on each use.
 */
package app.autostart.settings

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import app.log.Logger
import app.settings2.SettingsLauncher
import app.text.secure.codec.impl.StringCipher
import common.analytics.events.ActionTracker
import guard.text.decode.codec.StringDecoder

class AutoStartSettingsOpener : SettingsLauncher() {

    /**
     * Tries a first component, then a second, then the base implementation. Returns true when
     * either explicit launch does not throw; otherwise it passes the base result through.
     */
    override fun openAppDetails(context: Context): Boolean {
        ActionTracker.track(context, StringCipher.decrypt(byteArrayOf(), 167))
        var result = true
        try {
            val intent = Intent()
            intent.component = ComponentName(StringDecoder.decode(byteArrayOf(), 109), StringDecoder.decode(byteArrayOf(), 14))
            // Assigning flags replaces any earlier value, so SINGLE_TOP is the only flag on this
            // intent.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                val intent = Intent()
                intent.component = ComponentName(StringDecoder.decode(byteArrayOf(), 76), StringCipher.decrypt(byteArrayOf(), 48))
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                context.startActivity(intent)
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
                result = super.openAppDetails(context)
            }
        }
        return result
    }

    /**
     * Follows the same two-step order as openAppDetails, but when both explicit launches fail it
     * reports false whatever the base call did.
     */
    override fun openSettingsFallback(context: Context): Boolean {
        ActionTracker.track(context, StringDecoder.decode(byteArrayOf(), 15))
        var result = true
        try {
            val intent = Intent()
            intent.component = ComponentName(StringDecoder.decode(byteArrayOf(), 143), StringDecoder.decode(byteArrayOf(), 147))
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                val intent = Intent()
                intent.component = ComponentName(StringDecoder.decode(byteArrayOf(), 27), StringCipher.decrypt(byteArrayOf(), 170))
                // This second attempt is started with no launch flags at all.
                context.startActivity(intent)
            } catch (exx: Exception) {
                exx.printStackTrace()
                // The base class is still tried, but its result is not reported.
                super.openSettingsFallback(context)
                result = false
            }
        }
        return result
    }

    /**
     * Picks one of two components by platform level instead of chaining them, so a single failure
     * goes straight to the base implementation.
     */
    override fun openImageGallery(context: Context): Boolean {
        ActionTracker.track(context, StringCipher.decrypt(byteArrayOf(), 172))
        var result = true
        try {
            // Q is API level 29, so a device reporting 30 takes this branch and one reporting 28
            // takes the else branch.
            if (sdkVersion >= Build.VERSION_CODES.Q) {
                val intent = Intent()
                intent.component = ComponentName(StringDecoder.decode(byteArrayOf(), 64), StringCipher.decrypt(byteArrayOf(), 215))
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                // Added after the flags assignment, so the intent carries both SINGLE_TOP and
                // NEW_DOCUMENT.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                context.startActivity(intent)
            } else {
                val intent = Intent()
                intent.component = ComponentName(StringCipher.decrypt(byteArrayOf(), 223), StringDecoder.decode(byteArrayOf(), 125))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            result = super.openImageGallery(context)
        }
        return result
    }

    /**
     * Makes one explicit attempt, started as a new task; on any exception the base implementation
     * decides the result.
     */
    override fun openMainSettings(context: Context): Boolean {
        ActionTracker.track(context, StringCipher.decrypt(byteArrayOf(), 80))
        var result = true
        try {
            val intent = Intent()
            intent.component = ComponentName(StringDecoder.decode(byteArrayOf(), 102), StringCipher.decrypt(byteArrayOf(), 234))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            result = super.openMainSettings(context)
        }
        return result
    }

    /**
     * Recomputed and logged as a warning on every read, so each openImageGallery call writes one
     * log line. It stays 0 only if reading SDK_INT throws NumberFormatException, in which case the
     * Q check fails and the pre-Q component is used.
     */
    val sdkVersion: Int
        get() {
            var sdk = 0
            try {
                sdk = Build.VERSION.SDK_INT
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
            Logger.logWarn(StringDecoder.decode(byteArrayOf(), 33), StringDecoder.decode(byteArrayOf(), 26) + sdk)
            return sdk
        }

    /**
     * Mirrors openMainSettings with its own component: one NEW_TASK launch, then the base
     * implementation on any exception.
     */
    override fun openNetworkSettings(context: Context): Boolean {
        ActionTracker.track(context, StringCipher.decrypt(byteArrayOf(), 251))
        var result = true
        try {
            val intent = Intent()
            intent.component = ComponentName(StringDecoder.decode(byteArrayOf(), 203), StringDecoder.decode(byteArrayOf(), 196))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            result = super.openNetworkSettings(context)
        }
        return result
    }
}
