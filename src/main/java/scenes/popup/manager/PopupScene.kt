/*
 * Abstract base for one popup scene. Subclasses must supply createLazyScene, and lazyScene calls
 * it once and keeps the result in cachedScene. Every other hook has a default: no priority group,
 * canShow true, shouldShow false, a fixed drawable icon. findScene builds a PopupScenesPreFragment
 * whose callback hands the page and its shown flag to the consumer.
 */
package scenes.popup.manager

import app.catalog.entry.AppGroup
import app.catalog.entry.RecordItem
import app.media.model2.PairConsumer
import app.popup.scenespre.PopupScenesPreFragment
import core.ui.presenter.PresenterProvider
import scenes.R

abstract class PopupScene {

    private var cachedScene: RecordItem? = null

    open fun getPriorityScene(): AppGroup? = null

    abstract fun createLazyScene(): RecordItem

    open fun canShow(data: Any?): Boolean = true

    /**
     * Defaults to false, so a scene that does not override this never asks to be shown.
     */
    open suspend fun shouldShow(data: Any? = null): Boolean = false

    // Created on first access, then reused.
    val lazyScene: RecordItem
        get() {
            val item = cachedScene
            return if (item == null) {
                createLazyScene().apply {
                    cachedScene = this
                }
            } else {
                item
            }
        }

    open fun getIconRes() = R.drawable.news_icon_scenes_power_reminder_w

    open fun findScene(consumer: PairConsumer<PresenterProvider, Boolean>): PresenterProvider? {
        // The page is cast to PresenterProvider first, so a page of another type throws
        // ClassCastException.
        return PopupScenesPreFragment.newInstance { page, shown -> consumer.accept(page as PresenterProvider, shown) }
    }


}
