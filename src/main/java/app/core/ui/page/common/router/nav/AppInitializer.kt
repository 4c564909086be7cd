package app.core.ui.page.common.router.nav

import androidx.fragment.app.Fragment
import app.ad.config.model.AppConfig
import app.home.service.OnFinishedCallback
import app.router2.Handler2
import app.ui.style.settings.MarginParams

/** A route's page maker (app.router2.Handler2) as the page initializers write it: [providePresenter] builds the page, [configure] lays out its window. */
interface AppInitializer : Handler2 {
    fun providePresenter(item: AppConfig.Item, callback: OnFinishedCallback): Fragment

    fun configure(params: MarginParams)

    override fun resolve(item: AppConfig.Item, callback: OnFinishedCallback): Fragment = providePresenter(item, callback)

    override fun dispatch(params: MarginParams) = configure(params)
}
