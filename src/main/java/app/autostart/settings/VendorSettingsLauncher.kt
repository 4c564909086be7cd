/*
 * Opens vendor-specific system screens by starting activities at explicit component names, each
 * override trying one or two decoded package and class pairs before handing off to the inherited
 * SettingsLauncher method. Every method follows the same path: pass the context and a decoded text
 * to Preconditions.check, build an Intent for a component, add launch flags and call
 * startActivity. Success is reported as true once startActivity returns without throwing, while
 * any Exception is printed and moves control to the next candidate. No state is kept between
 * calls, so the methods can be called in any order.
 */
package app.autostart.settings

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.settings2.SettingsLauncher
import app.util.text.codec.StringDecoder
import base.support.checks.Preconditions
import common.util.text.encoding.TextDecoder

class VendorSettingsLauncher : SettingsLauncher() {
    /**
     * Tries a primary component, then a second one, and only when both launches throw does the
     * inherited method's result become the return value.
     */
    override fun openAppDetails(context: Context): Boolean {
        Preconditions.check(context, StringDecoder.decode(byteArrayOf(), 167))
        return try {
            val intent = Intent()
            intent.setComponent(ComponentName(StringDecoder.decode(byteArrayOf(), 102), StringDecoder.decode(byteArrayOf(), 25)))
            // 536870912 is Intent.FLAG_ACTIVITY_SINGLE_TOP, so the activity is not launched again
            // if it is already at the top of the task.
            intent.addFlags(536870912)
            context.startActivity(intent)
            true
        } catch (exception: Exception) {
            exception.printStackTrace()
            // The nested try gives a second component a chance when the first fails, for example
            // with ActivityNotFoundException when that package is absent.
            try {
                val intent = Intent()
                intent.setComponent(ComponentName(StringDecoder.decode(byteArrayOf(), 150), StringDecoder.decode(byteArrayOf(), 102)))
                intent.addFlags(536870912)
                context.startActivity(intent)
                true
            } catch (ex: Exception) {
                ex.printStackTrace()
                super.openAppDetails(context)
            }
        }
    }

    override fun openWifiSettings(context: Context): Boolean {
        Preconditions.check(context, TextDecoder.decode(byteArrayOf(), 71))
        return try {
            val intent = Intent()
            intent.setComponent(ComponentName(TextDecoder.decode(byteArrayOf(), 154), TextDecoder.decode(byteArrayOf(), 152)))
            // This path uses FLAG_ACTIVITY_NEW_TASK, which lets startActivity work from a context
            // that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (exception: Exception) {
            exception.printStackTrace()
            try {
                val intent = Intent()
                intent.setComponent(ComponentName(StringDecoder.decode(byteArrayOf(), 37), TextDecoder.decode(byteArrayOf(), 100)))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                true
            } catch (ex: Exception) {
                ex.printStackTrace()
                super.openWifiSettings(context)
            }
        }
    }

    /**
     * Only one explicit component is attempted here, and if it throws, the inherited
     * openNetworkSettings decides the result.
     */
    override fun openNetworkSettings(context: Context): Boolean {
        Preconditions.check(context, StringDecoder.decode(byteArrayOf(), 163))
        return try {
            val intent = Intent()
            intent.setComponent(ComponentName(StringDecoder.decode(byteArrayOf(), 61), StringDecoder.decode(byteArrayOf(), 189)))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (exception: Exception) {
            exception.printStackTrace()
            super.openNetworkSettings(context)
        }
    }

    /**
     * A single attempt with the single-top flag, then the superclass handles any failure.
     */
    override fun openAlternateSettings(context: Context): Boolean {
        Preconditions.check(context, TextDecoder.decode(byteArrayOf(), 52))
        return try {
            val intent = Intent()
            intent.setComponent(ComponentName(TextDecoder.decode(byteArrayOf(), 147), StringDecoder.decode(byteArrayOf(), 104)))
            intent.addFlags(536870912)
            context.startActivity(intent)
            true
        } catch (exception: Exception) {
            exception.printStackTrace()
            super.openAlternateSettings(context)
        }
    }

    override fun openSettingsFallback(context: Context): Boolean {
        Preconditions.check(context, TextDecoder.decode(byteArrayOf(), 82))
        return try {
            val intent = Intent()
            intent.setComponent(ComponentName(StringDecoder.decode(byteArrayOf(), 105), StringDecoder.decode(byteArrayOf(), 141)))
            intent.addFlags(536870912)
            context.startActivity(intent)
            true
        } catch (exception: Exception) {
            exception.printStackTrace()
            try {
                val intent = Intent()
                intent.setComponent(ComponentName(StringDecoder.decode(byteArrayOf(), 251), TextDecoder.decode(byteArrayOf(), 120)))
                intent.addFlags(536870912)
                context.startActivity(intent)
                true
            } catch (ex: Exception) {
                ex.printStackTrace()
                super.openSettingsFallback(context)
                // The superclass is called for its side effect only, and this path returns false
                // whatever that call returns.
                false
            }
        }
    }

    override fun openImageGallery(context: Context): Boolean {
        Preconditions.check(context, StringDecoder.decode(byteArrayOf(), 75))
        return try {
            val intent = Intent()
            intent.setComponent(ComponentName(TextDecoder.decode(byteArrayOf(), 108), TextDecoder.decode(byteArrayOf(), 179)))
            intent.addFlags(536870912)
            // addFlags ORs each value into the Intent's flags, so 524288 is combined with
            // single-top and the order of the two calls makes no difference.
            intent.addFlags(524288)
            context.startActivity(intent)
            true
        } catch (exception: Exception) {
            exception.printStackTrace()
            try {
                val intent = Intent()
                intent.setComponent(ComponentName(StringDecoder.decode(byteArrayOf(), 147), StringDecoder.decode(byteArrayOf(), 20)))
                intent.addFlags(536870912)
                intent.addFlags(524288)
                context.startActivity(intent)
                true
            } catch (ex: Exception) {
                ex.printStackTrace()
                super.openImageGallery(context)
            }
        }
    }
}
