/*
 * Runs this app's startup as a module callback. initWithContext sets the app state on AppProvider
 * and passes the application to AppInitializer and the base context to CoreManager. initCore
 * initializes AppInitializer and installs an Xlog logger. The delay, analytics and logging hooks
 * do nothing.
 */
package app.startup4

import android.app.Application
import android.content.Context
import app.framework.module.ModuleCallbacks

class SdkInitializer : ModuleCallbacks {

    override fun initWithContext(application: Application, context: Context) {
        // 应用信息同步
        app.info.AppProvider.instance.appState = app.talberio.util.AppInfoInitializer()

        app.startup7.AppInitializer.getInstance().attachBaseContext(application)

        // 内核初始化
        sdk.core.manager.CoreManager.dispatchAttachBaseContext(application, context)
    }

    override fun initWithDelay(application: Application, delay: Int) = Unit
    override fun initAnalytics(application: Application) = Unit

    override fun initCore(application: Application) {
        // This is the same AppInitializer singleton that initWithContext attached the application
        // to.
        app.startup7.AppInitializer.getInstance().init(application)
        // 日志配置
        app.logging.Logger.getInstance().loggerHolder =
            app.logging.xlog.XlogLogger()
    }

    override fun initLogging(application: Application) = Unit
    /**
     * Int.MAX_VALUE is the largest priority value. isAsync false keeps these hooks synchronous.
     */
    override val priority: Int get() = Int.MAX_VALUE
    override val isAsync: Boolean get() = false
}
