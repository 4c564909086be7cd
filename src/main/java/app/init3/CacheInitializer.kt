/*
 * At startup, stores a new ApiClient as the DefaultSession value. Then, only when at least one
 * widget instance exists, it refreshes the widgets through WidgetManager and schedules two workers
 * through ProxyWorker: HotNewsWorker after 5 seconds and HotTimeWorker with no delay.
 */
package app.init3

import app.keyboard.files.AppContextHolder
import app.network.policy.ProxyWorker
import app.news.binding.WidgetPinner as ApiClient
import app.news.appwidget.hot.worker.HotNewsWorker
import app.news.appwidget.hot.worker.HotTimeWorker
import app.session.state.DefaultSession
import app.startup6.StartupInitializer
import app.widget.manager.WidgetManager
import java.util.concurrent.TimeUnit

class CacheInitializer : StartupInitializer() {
    override fun initialize() {
        DefaultSession.getInstance().value = ApiClient()
        val widgetManager = WidgetManager
        // When no widget is placed, the refresh and both schedules are skipped entirely.
        if (widgetManager.hasWidgetInstances(AppContextHolder.context)) {
            widgetManager.update()
            ProxyWorker.schedule(HotNewsWorker::class.java, TimeUnit.SECONDS.toMillis(5))
            ProxyWorker.schedule(HotTimeWorker::class.java, TimeUnit.SECONDS.toMillis(0))
        }
    }
}
