package app.router2

import app.ad.config.model.AppConfig
import java.util.concurrent.ConcurrentHashMap

/**
 * The scene router: it holds the routes (a page source with the handler that builds its page) and hands a
 * launcher's [Route2] the handler its rule picks: the route's own source, else its item's.
 */
object Router {

    /** One launch of a scene: the config [item] with the launcher [type] that starts it and its flags. */
    class Route2(
        val item: AppConfig.Item,
        val type: String = "",
        val source: String? = null,
        val consentGiven: Boolean = false,
        val isEnableLocalCache: Boolean = false
    ) {
        /** The page source the rule picks: the launcher's choice, else the item's. */
        val pageSource: String get() = source ?: item.source
    }

    private val routes = ConcurrentHashMap<String, (Route2) -> Handler2>()

    fun register(source: String, handler: (Route2) -> Handler2) {
        routes[source] = handler
    }

    fun createHandler(route2: Route2): Handler2 {
        val handler = routes[route2.pageSource]
            ?: throw IllegalStateException("no route for source '${route2.pageSource}' (${route2.type})")
        return handler(route2)
    }
}
