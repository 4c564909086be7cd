package app.router2

import androidx.fragment.app.Fragment
import app.ad.config.model.AppConfig
import app.home.service.OnFinishedCallback
import app.ui.style.settings.MarginParams

/**
 * One route's page maker: [resolve] builds the page that shows a scene's config item ([callback] hears when
 * the page is done; a handler that has no page throws), [dispatch] lays out the window the page shows in.
 */
interface Handler2 {
    fun resolve(item: AppConfig.Item, callback: OnFinishedCallback): Fragment

    fun dispatch(params: MarginParams) {}
}

/** The launchers' name for a route's page maker. */
typealias AppInitializer = Handler2
