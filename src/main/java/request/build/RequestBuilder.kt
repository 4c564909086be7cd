/*
 * Turns each link from the current config's error state into a route handler of the build launch
 * type, then resolves it with a new ResolveStrategy. consentGiven is true only when the
 * error-state version equals a decoded string.
 */
package request.build

import app.ad.config.model.AppConfig
import app.ad.config2.ConfigStore
import app.launch.Launcher
import app.resolve.ResolveStrategy
import app.router2.AppInitializer
import app.router2.Router
import app.text.StringDecoder
import app.types.LaunchType
import lib.presenter.PresenterProvider

class RequestBuilder : Launcher() {
    override fun getType(): String = LaunchType.BUILD.getType()

    /**
     * A missing config or error state makes the left side null.
     */
    override fun createSession(item: AppConfig.Item): AppInitializer = Router.createHandler(route2 = Router.Route2(
            item = item,
            type = getType(),
            consentGiven = ConfigStore.currentConfig()?.errorState?.version == StringDecoder.decode(byteArrayOf(), 148)))

    override fun getItems(): List<AppConfig.Item> = ConfigStore.currentConfig()?.errorState?.links ?: emptyList()
    
    override fun buildRoute(app: AppInitializer, item: AppConfig.Item): PresenterProvider = app.resolve(item, ResolveStrategy())

}
