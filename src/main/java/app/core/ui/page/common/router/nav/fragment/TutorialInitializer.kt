/*
 * Returns a new TutorialFragment on each call and applies the same fixed width, enabled and
 * visible values used by the battery and lock screen initializers.
 */
package app.core.ui.page.common.router.nav.fragment

import app.home.service.OnFinishedCallback
import app.ad.config.model.AppConfig
import app.core.ui.page.common.router.nav.AppInitializer
import app.router2.Router
import app.forceshow.ui.TutorialFragment
import app.ui.style.settings.MarginParams
import androidx.fragment.app.Fragment

class TutorialInitializer(
    route: Router.Route2
) : AppInitializer {

    override fun providePresenter(
        item: AppConfig.Item,
        callback: OnFinishedCallback
    ): Fragment {
        return TutorialFragment()
    }

    /**
     * Only these three fields change; anything else in params keeps its value.
     */
    override fun configure(params: MarginParams) {
        params.width = 1
        params.enabled = false
        params.visible = true
    }

}
