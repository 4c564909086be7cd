package ad.lib.mediation.banner.core.manager

import ad.lib.mediation.banner.core.view.ContainerWrapper
import ad.lib.mediation.state.LoadResult
import androidx.core.util.Consumer
import androidx.fragment.app.FragmentActivity
import app.ads.core.mediation.loader.AdLoader
import app.state.entry.ContentType

/**
 * The pop-up's banners and ad units, over the app's ad layer (app.ads.core.mediation.loader.AdLoader): [prepare] loads
 * a unit and tells how it ended, [preload] loads one for later, [show] shows a unit's banner in a container.
 */
class BannerManager private constructor() {

    fun prepare(unitId: String, callback: Consumer<LoadResult>) {
        AdLoader.getInstance().requestLoad(unitId) { result ->
            when (result.type) {
                ContentType.CONTENT, ContentType.FINISH -> callback.accept(LoadResult(0, result.tag))
                ContentType.FAILED -> callback.accept(LoadResult(1, result.tag))
                else -> {}
            }
        }
    }

    fun preload(unitId: String) {
        AdLoader.getInstance().loadWithDefault(unitId)
    }

    /** Shows [unitId]'s banner in [container]: [onShown] once it is shown, [onFailed] when there is none. */
    fun show(unitId: String, container: ContainerWrapper, activity: FragmentActivity, onShown: Runnable, onFailed: Runnable) {
        AdLoader.getInstance().loadIntoView(unitId, container.container, activity) { result ->
            when (result.type) {
                ContentType.CONTENT -> onShown.run()
                ContentType.FAILED -> onFailed.run()
                else -> {}
            }
        }
    }

    companion object {
        private val instance = BannerManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
