package scenes.popup.ui.factory

import app.media.model2.TriConsumer
import app.popup.scenespre.PopupScenesPreFragment
import common.ui.provider.PresenterProvider

/**
 * The pop-up's first page for a scene whose answer carries a kind (the scene's type): the pre page
 * (PopupScenesPreFragment) answers with the page and whether the pop-up goes on; it has one button, so its kind is
 * always the first one, [DEFAULT_KIND].
 */
fun createPresenter(callback: TriConsumer<PresenterProvider, Boolean, Int>): PresenterProvider =
    PopupScenesPreFragment.newInstance { page, shown -> callback.accept(page as PresenterProvider, shown, DEFAULT_KIND) }

const val DEFAULT_KIND = 1
