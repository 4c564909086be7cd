package sdk.core.base.application.common

import android.app.Application
import android.content.Context
import android.util.Log
import app.base.framework.di.core.holder.BaseAppComponent
import app.base.framework.di.core.holder.baseAppComponent
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import sdk.main.base.core.manager.AdHolder
import sdk.main.base.core.manager.SdkConfig

/** The application's base: key-value store, app component and the route tables, before any screen starts. */
open class BaseApplication : Application() {

    /** Set by the application once this onCreate has run. */
    @JvmField
    var AdLoader: Any? = null

    /** The ad SDK's hub gets the base context first (app.startup4.SdkInitializer's call, not yet in the build). */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        AdHolder.dispatchAttachBaseContext(this, base)
    }

    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        baseAppComponent = BaseAppComponent(this)
        registerRoutes()
        ARouter.init(this)
        // The ad SDK's hub: application create (app.storage.startup.AppInitializer's call, not yet in the build), then
        // its start with logging off (AppInfoInitializer.init's CoreManager.init: that class is in the build, but only the
        // start module app.startup4.SdkInitializer, which no loader runs, would hand it on).
        AdHolder.dispatchApplicationCreate(this)
        try {
            AdHolder.initSdk(this, SdkConfig(false))
        } catch (e: UnsatisfiedLinkError) {
            // JNI binds a native library to one class loader: a second Robolectric sandbox in the same JVM cannot
            // load the one the first holds, so there the ad layer runs without its native side.
            Log.w("core-manager", "native side not loaded: " + e.message)
        }
    }

    /** What ARouter's build plugin does: hands every route root to LogisticsCenter before init (no dex scan here). */
    private fun registerRoutes() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        for (root in ROUTE_ROOTS) register.invoke(null, root)
    }

    companion object {
        private val ROUTE_ROOTS = arrayOf(
            "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$app",
            "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$arouterapi",
        )
    }
}
