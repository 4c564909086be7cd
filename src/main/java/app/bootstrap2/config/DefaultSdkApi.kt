package app.bootstrap2.config

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.nat.vmn.Utils
import app.base.framework.di.core.holder.baseAppComponent
import app.h5.core.SdkApi
import app.h5.core.SdkTag
import base.observable.ObservableValue2
import java.lang.ref.WeakReference

/**
 * The start module's SDK config until the app hands it another: the app's name and version from the package
 * manager, the ids the ad SDK's device facts give ([Utils]), the screen from the display; it keeps the user id,
 * log level, environment and the activity on screen, and its agreement state ([isAdEnabled]) turns on once the
 * SDK's start-up has run.
 */
open class DefaultSdkApi : SdkApi, SdkTag {
    private val agreed = ObservableValue2<Boolean>().apply { postValue(false) }
    private var context: Context? = null
    private var activity: WeakReference<Activity>? = null

    var userId: String = ""
        private set
    var logLevel: Int = 0
        private set
    var environment: String = ""
        private set

    private fun appContext(): Context = context ?: baseAppComponent.context

    override fun getConfig(): SdkTag = this

    override fun bindActivity(activity: Activity) {
        this.activity = WeakReference(activity)
    }

    override fun getAppId(): String = Utils.get_appid().orEmpty()

    override fun getAppKey(): String = Utils.get_appkey().orEmpty()

    override fun getAppName(): String =
        appContext().applicationInfo.loadLabel(appContext().packageManager).toString()

    override fun getAppVersion(): String = try {
        appContext().packageManager.getPackageInfo(appContext().packageName, 0).versionName.orEmpty()
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

    override fun getChannel(): String = Utils.getChannel().orEmpty()

    override fun getPackageName(): String = appContext().packageName

    override fun getProjectId(): String = Utils.get_prjid().orEmpty()

    @SuppressLint("HardwareIds")
    override fun getDeviceId(): String =
        Settings.Secure.getString(appContext().contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    override fun getOaid(): String = Utils.get_oaid().orEmpty()

    override fun getLsn(): String = Utils.get_lsn().orEmpty()

    override fun getOsVersion(): String = Build.VERSION.RELEASE.orEmpty()

    override fun getSdkVersion(): String = Build.VERSION.SDK_INT.toString()

    override fun getSdkToken(): String = ""

    override fun isAdEnabled(): ObservableValue2<Boolean> = agreed

    override fun init(context: Context) {
        this.context = context.applicationContext
    }

    override fun initSdk() {
        agreed.postValue(true)
    }

    override fun setUserId(userId: String) {
        this.userId = userId
    }

    override fun pauseActivity(activity: Activity) {
        if (this.activity?.get() === activity) this.activity = null
    }

    override fun resumeActivity(activity: Activity) {
        this.activity = WeakReference(activity)
    }

    override fun release() {
        activity = null
    }

    // Its facts are read live (package manager, the SDK's device facts, the display): none is held to refresh or reload.
    override fun refresh() {}

    override fun reload() {}

    override fun setLogLevel(level: Int) {
        logLevel = level
    }

    override fun setEnvironment(env: String) {
        environment = env
    }

    override fun getScreenWidth(): Int = appContext().resources.displayMetrics.widthPixels

    override fun getScreenHeight(): Int = appContext().resources.displayMetrics.heightPixels

    override fun getStatusBarHeight(): Int = systemDimen("status_bar_height")

    override fun getNavBarHeight(): Int = systemDimen("navigation_bar_height")

    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    private fun systemDimen(name: String): Int {
        val res = appContext().resources
        val id = res.getIdentifier(name, "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }
}
