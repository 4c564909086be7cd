/*
 * Subclass of SettingsLauncher that overrides six screen-opening methods, each of which tries to
 * start one explicit activity whose package and class names come from StringDecoder or TextDecoder
 * calls. Every override follows the same path: build an Intent with that ComponentName and some
 * launch flags, call context.startActivity, and return true. If building or starting throws, the
 * stack trace is printed and the parent's implementation of the same method decides the result.
 * openSettingsFallback is the one exception: after a failure it calls the parent but returns false
 * itself.
 */
package app.autostart.settings

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.settings2.SettingsLauncher
import app.util.text.codec.decoder.StringDecoder
import lib.text.codec.decoder.TextDecoder

class VendorSettingsLauncher2 : SettingsLauncher() {

    /**
     * The NEW_TASK flag lets this start from a non-Activity context. Without it, Android throws
     * there, and the catch hands the call to the parent.
     */
    override fun openWifiSettings(context: Context): Boolean {
        try {
            val intent = Intent().apply {
                component = ComponentName(
                    StringDecoder.decode(byteArrayOf(), 0x00000055),
                    TextDecoder.decode(byteArrayOf(), 0x4)
                )
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // A missing component (ActivityNotFoundException) or a refused start
            // (SecurityException) throws here, so true is returned only when the launch was
            // accepted.
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only after an exception, so the parent's result replaces the failed vendor
        // attempt.
        return super.openWifiSettings(context)
    }

    override fun openAppDetails(context: Context): Boolean {
        try {
            val intent = Intent().apply {
                component = ComponentName(
                    StringDecoder.decode(byteArrayOf(), 0x000000CA),
                    TextDecoder.decode(byteArrayOf(), 0x00000028)
                )
                // Sets SINGLE_TOP without NEW_TASK, so a call with an Application or Service
                // context throws and falls back to the parent.
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return super.openAppDetails(context)
    }

    override fun openSettingsFallback(context: Context): Boolean {
        try {
            val intent = Intent().apply {
                component = ComponentName(
                    StringDecoder.decode(byteArrayOf(), 0x00000017),
                    TextDecoder.decode(byteArrayOf(), 0x000000DA)
                )
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            // The fallback is opened, but its result is not passed on
            super.openSettingsFallback(context)
        }
        // The try block returns true on success, so this false is reached only on the failure
        // path.
        return false
    }

    override fun openImageGallery(context: Context): Boolean {
        try {
            val intent = Intent().apply {
                component = ComponentName(
                    StringDecoder.decode(byteArrayOf(), 0x000000B4),
                    StringDecoder.decode(byteArrayOf(), 0x0000008F)
                )
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                // NEW_DOCUMENT lets the launched activity open as its own document task rather
                // than inside the caller's task.
                addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            }
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return super.openImageGallery(context)
    }

    override fun openMainSettings(context: Context): Boolean {
        try {
            val intent = Intent().apply {
                component = ComponentName(
                    TextDecoder.decode(byteArrayOf(), 0x24),
                    StringDecoder.decode(byteArrayOf(), 0x000000C3)
                )
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return super.openMainSettings(context)
    }

    override fun openNetworkSettings(context: Context): Boolean {
        try {
            val intent = Intent().apply {
                component = ComponentName(
                    StringDecoder.decode(byteArrayOf(), 0x00000058),
                    TextDecoder.decode(byteArrayOf(), 0x73)
                )
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return super.openNetworkSettings(context)
    }
}
