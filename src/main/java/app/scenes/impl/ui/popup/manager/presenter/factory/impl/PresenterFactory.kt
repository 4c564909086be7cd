package app.scenes.impl.ui.popup.manager.presenter.factory.impl

import app.media.model2.TriConsumer
import common.ui.provider.PresenterProvider
import scenes.popup.ui.factory.createPresenter

/** The pop-up's first page for a scene whose answer carries a kind (scenes.popup.ui.factory.createPresenter). */
object PresenterFactory {
    @Suppress("UNCHECKED_CAST")
    fun create(callback: TriConsumer<Any, Any, Any>): PresenterProvider =
        createPresenter(callback as TriConsumer<PresenterProvider, Boolean, Int>)
}
