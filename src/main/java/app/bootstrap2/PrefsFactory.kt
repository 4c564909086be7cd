package app.bootstrap2

import android.content.pm.ApplicationInfo
import app.base.framework.di.core.holder.baseAppComponent
import io.reactivex.rxjava3.core.Maybe

/** The app's switches read at start. */
object PrefsFactory {

    /** The debug flag: on in a debuggable build. */
    fun isFlagEnabled(): Boolean =
        baseAppComponent.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /** Whether the user has agreed to the privacy policy: the start module's agreement state. */
    fun isPrivacyGranted(): Boolean = AppInitializer.isPrivacyAgreed()

    /** The content (news) tabs' switch: set when the app turns its content tabs off. */
    @Volatile
    var disabled: Boolean = false

    fun isDisabled(): Boolean = disabled

    /** When the app was first installed (the package's first install time); empty when the package manager does not know it. */
    fun getInstallTime(): Maybe<Long> = Maybe.fromCallable<Long> {
        val context = baseAppComponent.context
        try {
            context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime.takeIf { it > 0L }
        } catch (unknown: android.content.pm.PackageManager.NameNotFoundException) {
            null
        }
    }
}
