package sdk.core.base.application.common

import android.app.Application
import app.base.framework.di.core.holder.BaseAppComponent
import app.base.framework.di.core.holder.baseAppComponent
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV

/** The application's base: key-value store, app component and the route tables, before any screen starts. */
open class BaseApplication : Application() {

    /** Set by the application once this onCreate has run. */
    @JvmField
    var AdLoader: Any? = null

    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        baseAppComponent = BaseAppComponent(this)
        registerRoutes()
        ARouter.init(this)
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
