/*
 * Backs the session launcher type with error-state items from ConfigStore; createSession builds a
 * Route2 whose local cache flag depends on the configured ad unit, and buildRoute resolves the
 * handler.
 */
package app.resolver.session

import app.AppInitializer
import app.ad.config2.ConfigStore
import app.ad.config.model.AppConfig
import app.base.callback.EmptyCallback
import app.launch.Launcher
import app.router2.Handler2
import app.router2.Router

class SessionTypeResolver : Launcher() {

    override fun getType(): String = AppInitializer.LauncherType.SESSION.type

    override fun createSession(item: AppConfig.Item): Handler2 {
        // Read on each call, so the cache flag follows the config that is current when the session
        // is created.
        val adUnitId = ConfigStore.currentConfig()?.errorState?.adUnit
        return Router.createHandler(
            Router.Route2(
                item = item,
                type = getType(),
                // Local cache is enabled only when the configured ad unit equals the encoded value
                isEnableLocalCache = oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 193) == adUnitId
            )
        )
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
