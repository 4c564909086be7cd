/*
 * Implements SdkApi mostly with fixed answers: lifecycle hooks, setUserId and release do nothing,
 * and the counts and priority are constants. Package name, app label and version come from the
 * PackageManager of the context held by ComponentHolder, not from the context passed to init.
 * appId, projectId, appKey and channel read manifest meta-data through MetaDataUtils, using keys
 * decoded by StringCipher or StringLookup on every read. init pushes one Response2 into
 * ConfigRepository, and getConfig always returns the single AppState created with this object.
 */
package app.info.state

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import app.base.core.common.di.holder.ComponentHolder
import app.base.core.common.util.meta.MetaDataUtils
import app.mediation.loader.ConfigRepository
import app.media.model2.Response2
import app.h5.core.SdkApi
import app.h5.core.SdkTag
import app.security.strings.codec.lookup.StringLookup
import support.observable.ObservableValue2
import support.text.crypto.codec.StringCipher

class AppInfo : SdkApi {

    /**
     * Starts false, and nothing in this class changes it, so isAdEnabled reports false here.
     */
    private val privacyFlag = ObservableValue2(false)
    private val state = AppState()
    override fun init(context: Context) {
        // The context argument is unused; the response carries code 1 and a string decoded when
        // init runs.
        ConfigRepository.getInstance().responses.update(Response2(1, StringLookup.decode(byteArrayOf(), 6)))
    }

    override fun isAdEnabled(): ObservableValue2<Boolean> {
        return privacyFlag
    }


    override fun start() {

    }

    override val oaid: String
        get() = ""
    override val deviceId: String
        get() = StringCipher.decrypt(byteArrayOf(), 198)

    override val lsn: String
        get() = StringLookup.decode(byteArrayOf(), 88)

    override fun getConfig(): SdkTag {
        return state
    }

    override fun bindActivity(activity: Activity?) {

    }
    override fun resumeActivity(activity: Activity?) {

    }
    override fun pauseActivity(activity: Activity?) {

    }

    override fun getPackageName(): String {
        // Uses the ComponentHolder context, so this works even if init was never called.
        return ComponentHolder.baseAppComponent.context().packageName
    }

    override val appName: String
        get() {
            val context = ComponentHolder.baseAppComponent.context()
            val packageName = context.packageName
            var appName: CharSequence = ""
            try {
                val pm = context.packageManager
                val packageInfo = pm.getPackageInfo(packageName, 0)
                // If the lookup throws NameNotFoundException, the label stays empty and an empty
                // string is returned.
                appName = packageInfo.applicationInfo.loadLabel(context.packageManager)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            return appName.toString()
        }

    override val appVersion: String
        get() {
            val context = ComponentHolder.baseAppComponent.context()
            val packageName = context.packageName
            var versionName = ""
            try {
                val pm = context.packageManager
                val packageInfo = pm.getPackageInfo(packageName, 0)
                // On NameNotFoundException the version falls back to an empty string.
                versionName = packageInfo.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            return versionName
        }

    override fun getPriority(): Int {
        return 1
    }

    override val retryCount: Int
        get() = 3
    override val slotCount: Int
        get() = 4
    override val batchSize: Int
        get() = 2

    override fun release() {

    }

    override val appId: String
        get() {
            val context = ComponentHolder.baseAppComponent.context()
            // A missing meta-data entry yields the empty default.
            return MetaDataUtils.getString(context, StringCipher.decrypt(byteArrayOf(), 48), "")
        }

    override val projectId: String
        get() {
            val context = ComponentHolder.baseAppComponent.context()
            return MetaDataUtils.getString(context, StringCipher.decrypt(byteArrayOf(), 9), "")
        }
    override val appKey: String
        get() {
            val context = ComponentHolder.baseAppComponent.context()
            return MetaDataUtils.getString(context, StringLookup.decode(byteArrayOf(), 118), "")
        }

    override val channel: String
        get() {
            val context = ComponentHolder.baseAppComponent.context()
            // Unlike the other meta-data getters, the fallback here is a decoded string rather
            // than empty.
            return MetaDataUtils.getString(
                context,
                StringCipher.decrypt(byteArrayOf(), 172),
                StringCipher.decrypt(byteArrayOf(), 92)
            )
        }

    override val sdkToken: String
        get() {
            return ""
        }

    override fun setUserId(userId: String) {

    }

    override val osVersion: String
        get() {
            return ""
        }
    override val sdkVersion: String
        get() {
            // Delegates to lsn, so both properties return the same decoded string.
            return lsn
        }

    override fun setLogLevel(level: Int) {}

}
