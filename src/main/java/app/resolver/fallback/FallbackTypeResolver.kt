/*
 * Backs the fallback launcher type with error-state items from ConfigStore; createSession wraps an
 * item and this type in a Route2, and buildRoute resolves the resulting handler.
 */
package app.resolver.fallback

import app.AppInitializer
import app.ad.config2.ConfigStore
import app.ad.config.model.AppConfig
import app.base.callback.EmptyCallback
import app.launch.Launcher
import app.router2.Handler2
import app.router2.Router

class FallbackTypeResolver : Launcher() {

    override fun getType(): String = AppInitializer.LauncherType.FALLBACK.type

    override fun createSession(item: AppConfig.Item): Handler2 {
        return Router.createHandler(Router.Route2(item, getType()))
    }

    override fun getItems(): List<AppConfig.Item> {
        // Yields an empty list when the config, its error state or its item list is null.
        return ConfigStore.currentConfig()?.errorState?.itemList
            ?: emptyList()
    }

    override fun buildRoute(
        handler: Handler2,
        item: AppConfig.Item
    ) = handler.resolve(item, EmptyCallback())
}
