package app.launch

import android.content.Intent
import androidx.fragment.app.Fragment
import app.ad.config.model.AppConfig
import app.base.framework.android.core.cache.ObjectHolder
import app.di.holder.AppComponentHolder
import app.page.fullscreen.FullscreenContainerActivity
import app.router2.Handler2
import app.ui.style.settings.MarginParams

/**
 * Starts the scene of one kind ([getType]): a trigger whose check passes hands its event here.
 * [launch] takes the first of the config's items ([getItems]) whose route builds a page: [createSession]
 * asks app.router2's Router for the item's handler, [buildRoute] has it build the page, which is shown
 * full screen (the page container takes it from ObjectHolder's "Contain:Fragment").
 */
abstract class Launcher {

    abstract fun getType(): String

    open fun getItems(): List<AppConfig.Item> = emptyList()

    open fun createSession(item: AppConfig.Item): Handler2? = null

    open fun buildRoute(handler: Handler2, item: AppConfig.Item): Fragment? = null

    /** Shows the scene for [eventData]; answers whether a scene was started. */
    open fun launch(eventData: Any?): Boolean {
        for (item in getItems()) {
            val page = try {
                val handler = createSession(item) ?: continue
                val fragment = buildRoute(handler, item) ?: continue
                val context = AppComponentHolder.baseAppComponent.getContext()
                handler.dispatch(MarginParams(context, fragment))
                fragment
            } catch (e: Exception) {
                e.printStackTrace()
                continue
            }
            val context = AppComponentHolder.baseAppComponent.getContext()
            ObjectHolder.getCache()["Contain:Fragment"] = page
            context.startActivity(Intent(context, FullscreenContainerActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            return true
        }
        return false
    }
}
