/*
 * Gives each incoming load request a new renderer, then sets it up with the request key and extras
 * from the controller's view model.
 */
package ad.delay.control

import app.mediation.loader.state.LoadRequest
import app.ui.screen.click.ViewRenderer
import app.media.model2.ValueConsumer

class WebService<T>(
    private val owner: AdController
) : ValueConsumer {

    override fun accept(value: Any?) {
        (value as LoadRequest).let { vh ->
            vh.renderer = ViewRenderer()
            vh.setup(owner.getViewModel().requestKey, owner.getViewModel().requestExtras)
        }
    }
}
