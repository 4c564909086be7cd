/*
 * Turns each menu item from the current config's error state into a route handler of the fetch
 * launch type. It sets the source from StateHolder and sets consentGiven by comparing the
 * error-state version with a decoded string. buildRoute resolves the handler with a new
 * ResolveStrategy.
 */
package request.fetch

import app.ad.config.model.AppConfig
import app.ad.config2.ConfigStore
import app.launch.Launcher
import app.resolve.ResolveStrategy
import app.router2.AppInitializer
import app.router2.Router
import app.state.StateHolder
import app.text.StringDecoder
import app.types.LaunchType
import lib.presenter.PresenterProvider
import lib.text.ByteStrings2

class RequestFetcher : Launcher() {
    override fun getType(): String = LaunchType.FETCH.getType()

    // The source depends on the current state mode.
    override fun createSession(item: AppConfig.Item): AppInitializer =
        Router.createHandler(route2 = Router.Route2(
            item = item,
            type = getType(),
            source = if (StateHolder.state.mode == 1) ByteStrings2.decode(byteArrayOf(), 44) else StringDecoder.decode(byteArrayOf(), 11),
            consentGiven = ConfigStore.currentConfig()?.errorState?.version == StringDecoder.decode(byteArrayOf(), 170)))

    /**
     * A missing config or error state yields an empty list.
     */
    override fun getItems(): List<AppConfig.Item> = ConfigStore.currentConfig()?.errorState?.menuItems ?: emptyList()
    
    override fun buildRoute(app: AppInitializer, item: AppConfig.Item): PresenterProvider = app.resolve(item, ResolveStrategy())

}
