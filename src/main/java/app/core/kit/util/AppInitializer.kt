package app.core.kit.util

import android.content.pm.PackageManager
import app.base.framework.di.core.holder.AppComponentHolder

/** The app's facts read once: [appVersionLazy] is the installed version name ("" when the package has none). */
object AppInitializer {

    @JvmField
    val appVersionLazy: Lazy<String> = lazy {
        val context = AppComponentHolder.baseAppComponent.application()
        try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }
}
