/*
 * Backs the model launcher type with error-state feeds from ConfigStore; createSession builds a
 * Route2 whose local cache flag depends on the configured banner id, and buildRoute resolves the
 * handler.
 */
package app.resolver.model

import app.AppInitializer
import app.ad.config2.ConfigStore
import app.ad.config.model.AppConfig
import app.base.callback.EmptyCallback
import app.launch.Launcher
import app.router2.Handler2
import app.router2.Router

class ModelTypeResolver : Launcher() {

    override fun getType(): String = AppInitializer.LauncherType.MODEL.type

    override fun createSession(item: AppConfig.Item): Handler2 {
        // Read on each call, so the cache flag follows the config that is current when the session
        // is created.
        val bannerId = ConfigStore.currentConfig()?.errorState?.bannerId
        return Router.createHandler(
            Router.Route2(
                item = item,
                type = getType(),
                // Local cache is enabled only when the configured banner id equals the encoded value
                isEnableLocalCache = oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 42) == bannerId
            )
        )
    }

    override fun getItems(): List<AppConfig.Item> {
        // Takes feeds rather than itemList, and is empty when any link in the chain is null.
        return ConfigStore.currentConfig()?.errorState?.feeds
            ?: emptyList()
    }

    override fun buildRoute(
        handler: Handler2,
        item: AppConfig.Item
    ) = handler.resolve(item, EmptyCallback())
}
