/*
 * Supplies app identity and device identifiers to the base SDK API, mostly by delegating to Utils,
 * and performs a one-time startup of analytics, ad, config, server-time and layout-adaptation
 * components. The device-ID, lsn, oaid and getLesGdtChl getters return an empty string with a
 * warning until init has begun. During init a buy-channel listener stores two channel strings and
 * posts whether the first one matched into resultFlag, which callers observe through
 * getResultFlag. The status getters delegate to ConfigStatusHelper for each config type.
 */
package app.talberio.util

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.appcompat.app.nat.vm.CoNat
import androidx.appcompat.app.nat.vmn.Utils
import app.ads.active.ActiveManager
import ad.core.AdManager
import app.ads.sdk.core.channel.BuyChannelConfig
import sdk.main.base.core.manager.CoreManager as ConfigManager
import sdk.main.base.core.manager.ConfigType
import app.ads.sdk.core.manager.CoreConfig
import sdk.main.base.core.manager.AdHolder as CoreManager
import sdk.main.base.core.manager.ConfigResult as StateEnum
import sdk.main.base.common.storage.AnimationStep as SdkPrefs
import ads.banner.view.AdEventReporter as Disposable
import app.analyse.gdt.AppInitializer
import app.component.ComponentHolder
import app.component.ScheduleListener
import app.activity.tracker.AutoSizeAdapter
import app.activity.tracker.SettingsHolder
import app.analyse.settings.event.report.reportEvent
import app.analyse.settings.stats.EventType
import app.logging.LogRouter
import app.time.openapi.OpenTimeManager
import app.bootstrap2.config.DefaultSdkApi
import app.h5.core.SdkTag
import app.h5.bridge.env.DebugEnv
import app.h5.bridge.env.InitTracer
import app.appproxy.http.model.AppConfigManager
import app.router.core.impl.AppRouter
import app.strings.codec.core.impl.StringDecoder
import core.observable.ObservableValue
import base.text.crypt.codec.StringCipher
import java.util.concurrent.atomic.AtomicBoolean
import me.jessyan.autosize.AutoSizeConfig

class AppInfoInitializer : DefaultSdkApi() {
    /**
     * Set at the start of init rather than the end, so the guarded getters stop returning empty as
     * soon as init begins, even before the later steps finish.
     */
    private val initialized = AtomicBoolean(false)

    /**
     * Stays empty until the buy-channel listener built in init runs; getBuyChannel exposes it.
     */
    private var buyChannel: String = ""
    private var buyChannel2: String = ""

    /**
     * Receives one posted value each time the buy-channel listener runs, true only when the
     * channel passed the check.
     */
    private val resultFlag = ObservableValue<Boolean>()
    private val sdkCallbacks = DefaultImpl()

    companion object {
        // Runs once when the companion is first loaded; the decoded result is not kept.
        init {
            StringCipher.decode(byteArrayOf(), 13)
        }
    }

    override fun getAppId(): String {
        val id = Utils.get_appid()
        return id
    }

    override fun getAppKey(): String {
        val key = Utils.get_appkey()
        return key
    }

    override fun getAppName(): String {
        val name = Utils.get_appname()
        return name
    }

    override fun getAppVersion(): String {
        val version = Utils.get_app_ver()
        return version
    }

    override fun getChannel(): String {
        val channel = Utils.getChannel()
        return channel
    }

    override fun getDeviceId(): String {
        // Before init this returns an empty string instead of calling into Utils.
        if (!initialized.get()) {
            LogRouter.warn(StringDecoder.decode(byteArrayOf(), 166), StringDecoder.decode(byteArrayOf(), 243))
            return ""
        }
        return Utils.get_fixImei() ?: ""
    }

    override fun getLsn(): String {
        if (!initialized.get()) {
            LogRouter.warn(StringDecoder.decode(byteArrayOf(), 133), StringDecoder.decode(byteArrayOf(), 184))
            return ""
        }
        // An exception from get_c_lsn is handled the same way as an empty result, so in either
        // case the value falls back to get_lsn.
        val cLsn = try { Utils.get_c_lsn() } catch (e: Exception) { null }
        if (!cLsn.isNullOrEmpty()) return cLsn
        val lsn = Utils.get_lsn()
        return lsn
    }

    override fun getOaid(): String {
        if (!initialized.get()) {
            LogRouter.warn(StringCipher.decode(byteArrayOf(), 215), StringDecoder.decode(byteArrayOf(), 97))
            return ""
        }
        val oaid = Utils.get_oaid()
        return oaid
    }

    override fun getPackageName(): String {
        val pkg = Utils.get_package_name()
        return pkg
    }

    override fun getProjectId(): String {
        val pid = Utils.get_prjid()
        return pid
    }

    override fun init(context: Context) {
        // compareAndSet lets only the first caller proceed; repeated or concurrent calls return at
        // once, and init is not retried even if a later step throws.
        if (!initialized.compareAndSet(false, true)) return
        InitTracer.Companion.trace(StringDecoder.decode(byteArrayOf(), 20))
        val appInitializer = AppInitializer.Companion.getInstance()
        appInitializer.init(context.applicationContext as Application)
        AdManager.getInstance().setADParamCallback(Disposable())
        val configManager = ConfigManager.getInstance()
        val resultObserver = app.startup7.ResultObserver()
        val success = StateEnum.SUCCESS
        // The observer is registered first, then configs that already exist are reported to it
        // directly as SUCCESS, so it still hears about ad or MM configs that were loaded earlier.
        configManager.configListeners.add(resultObserver)
        if (configManager.adConfig != null) {
            resultObserver.onConfigLoaded(ConfigType.CTYPE_AD, success)
        }
        if (configManager.mmChannelConfig != null) {
            resultObserver.onConfigLoaded(ConfigType.CTYPE_MM, success)
        }
        // All four option flags are switched off before initSdk, and no second argument is passed
        // to CoreConfig.
        val options = CoreConfig.Options()
        options.logEnabled = false
        options.debugEnabled = false
        options.testEnabled = false
        options.privacyCheckEnabled = false
        CoreManager.initSdk(context, CoreConfig(options, null))
        val settingsFactory = SettingsHolder
        // The enabled flag is refreshed from the debug environment on every init, before the
        // loaded check, so it is also set on the holder when the block below is skipped.
        settingsFactory.instance.enabled = DebugEnv.Companion.isDebug()
        val holder = settingsFactory.instance
        // This guard lives on the shared SettingsHolder instance, so the block runs once across
        // all initializer instances, not just once per object.
        if (holder.loaded.getValue() != true) {
            OpenTimeManager.instance.debugEnabled = holder.enabled
            OpenTimeManager.CONTEXT = context.applicationContext // read by the server-time work it starts
            OpenTimeManager.instance.scheduleServerTimeWork()
            EventType.INIT.reportEvent(StringDecoder.decode(byteArrayOf(), 48), StringCipher.decode(byteArrayOf(), 49))
            AutoSizeConfig.getInstance().setOnAdaptListener(AutoSizeAdapter())
            val names = listOf<String>()
            val classes = names.map { name -> try { Class.forName(name) } catch (e: Exception) { null } }
            for (clazz in classes) {
                if (clazz != null) {
                    AutoSizeConfig.getInstance().externalAdaptManager.addCancelAdaptOfActivity(clazz)
                }
            }
            // Marked only after the setup steps above have run; if one of them throws, loaded
            // stays unset.
            holder.loaded.setValue(true)
            EventType.INIT.reportEvent(StringCipher.decode(byteArrayOf(), 200), StringDecoder.decode(byteArrayOf(), 152))
        }
        ComponentHolder.Companion.getInstance()
        if (AppRouter.isEnabled()) {
            AppConfigManager.instance.scheduler.addListener(ScheduleListener)
        }
        val buyChannelManager = ConfigManager.getInstance()
        // The callback ignores its channel arguments and reads both channels from Utils instead.
        val buyChannelListener = object : ConfigManager.BuyChannelListener {
            override fun onResult(channel: String, channel2: String) {
                buyChannel = Utils.getBuyChannel() ?: ""
                buyChannel2 = Utils.getBuyChannel2() ?: ""
                // a non-empty buy channel other than the two default values counts as matched
                var pass = false
                if (buyChannel.length > 0 && buyChannel != StringDecoder.decode(byteArrayOf(), 82) && buyChannel != StringDecoder.decode(byteArrayOf(), 49)) {
                    pass = true
                }
                // postValue hands the value to observers asynchronously rather than setting it on
                // the calling thread.
                resultFlag.postValue(pass)
                LogRouter.info(StringDecoder.decode(byteArrayOf(), 61) + buyChannel + StringCipher.decode(byteArrayOf(), 36) + buyChannel2 + StringDecoder.decode(byteArrayOf(), 84) + pass)
            }
        }
        // With matching disabled, the listener is invoked immediately with placeholder arguments,
        // so resultFlag still gets a value and the buy-channel fields are still filled from Utils.
        if (!BuyChannelConfig.getInstance().matchEnabled) {
            buyChannelListener.onResult("notMatch", "notMatch")
        } else {
            buyChannelManager.addBuyChannelListener(buyChannelListener)
        }
    }

    /**
     * Returns the integer status that ConfigStatusHelper holds for the MM config type; the getters
     * below do the same for the game, XYX and ad types.
     */
    fun getMmStatus(): Int {
        return ConfigStatusHelper.getStatus(ConfigType.CTYPE_MM)
    }

    fun getGameStatus(): Int {
        return ConfigStatusHelper.getStatus(ConfigType.CTYPE_GAME)
    }

    /**
     * Returns the same get_lsn value as getLsn, but without first trying get_c_lsn.
     */
    fun getLesGdtChl(): String {
        if (!initialized.get()) {
            LogRouter.warn(StringCipher.decode(byteArrayOf(), 64), StringCipher.decode(byteArrayOf(), 186))
            return ""
        }
        val lsn = Utils.get_lsn()
        return lsn
    }

    /**
     * Obtains the config manager singleton before the native MM channel update; the returned
     * instance is not used.
     */
    fun updateMmChannel() {
        getConfigManager()
        CoNat.nativeUpdateMMChl()
    }

    fun setActiveFlag(flag: Int) {
        val activeManager = ActiveManager.getInstance()
        activeManager.setActiveFlag(flag)
    }

    fun getXyxStatus(): Int {
        return ConfigStatusHelper.getStatus(ConfigType.CTYPE_XYX)
    }

    /**
     * Follows the same pattern as updateMmChannel, but triggers the native ad-config update.
     */
    fun updateAdConfig() {
        getConfigManager()
        CoNat.nativeUpdateADCfg()
    }

    fun getAdStatus(): Int {
        return ConfigStatusHelper.getStatus(ConfigType.CTYPE_AD)
    }

    fun getConfigManager(): ConfigManager {
        val configManager = ConfigManager.getInstance()
        return configManager
    }

    fun getBuyChannel2(): String {
        return buyChannel2
    }

    fun getBuyChannel(): String {
        return buyChannel
    }

    /**
     * Stores the extra string under the key sdk_app_extra; the config manager lookup before it
     * discards its result.
     */
    fun setAppExtra(extra: String) {
        ConfigManager.getInstance()
        SdkPrefs.putString("sdk_app_extra", extra)
    }

    fun getResultFlag(): ObservableValue<Boolean> {
        return resultFlag
    }

    /**
     * Returns the same DefaultImpl instance on every call, created when this object is
     * constructed.
     */
    override fun getConfig(): SdkTag {
        return sdkCallbacks
    }

    /**
     * This and the other two activity callbacks below have empty bodies and perform no work.
     */
    fun onActivityCreated(activity: Activity) {}

    fun onActivityResumed(activity: Activity) {}

    fun onActivityPaused(activity: Activity) {}
}
