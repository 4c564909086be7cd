package app.settings2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Opens the system settings pages that the auto-start helpers (app/autostart/settings) lead the user to. A vendor's
 * launcher tries its own page first and falls back to these: the named standard page, or, where no standard page
 * stands for it, the app's own details page (which every system has). Each answers whether a page was opened.
 */
open class SettingsLauncher {

    open fun openAppDetails(context: Context): Boolean = appDetails(context)

    open fun openSettingsFallback(context: Context): Boolean = appDetails(context)

    open fun openImageGallery(context: Context): Boolean = appDetails(context)

    open fun openAlternateSettings(context: Context): Boolean = appDetails(context)

    private fun appDetails(context: Context): Boolean =
        start(context, Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)))

    open fun openMainSettings(context: Context): Boolean = start(context, Intent(Settings.ACTION_SETTINGS))

    open fun openNetworkSettings(context: Context): Boolean = start(context, Intent(Settings.ACTION_WIRELESS_SETTINGS))

    open fun openWifiSettings(context: Context): Boolean = start(context, Intent(Settings.ACTION_WIFI_SETTINGS))

    private fun start(context: Context, intent: Intent): Boolean = try {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}
