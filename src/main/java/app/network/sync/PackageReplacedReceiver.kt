package app.network.sync

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.app.scenes.throttle.EventFeed

/**
 * Declared in the manifest for the removal of a package: hands the removed package's name to
 * [pendingPackages] (the uninstall dialog's trigger registers there). A removal that is part of an
 * update (EXTRA_REPLACING) is not an uninstall and is not passed on.
 */
class PackageReplacedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action ?: return
        if (action != Intent.ACTION_PACKAGE_REMOVED && action != Intent.ACTION_PACKAGE_FULLY_REMOVED) return
        if (intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) return
        val packageName = intent.data?.schemeSpecificPart ?: return
        if (packageName.isEmpty() || packageName == context.packageName) return
        pendingPackages.post(packageName)
    }

    companion object {
        @JvmField
        val pendingPackages: EventFeed<String> = EventFeed(2_000L)
    }
}
