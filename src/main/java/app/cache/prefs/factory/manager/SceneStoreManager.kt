package app.cache.prefs.factory.manager

import app.cache.prefs.factory.AbstractCleanPage

/**
 * The clean pages (scene stores) by the type of their state: a page is registered once, [getStore] finds the
 * page of a scene's type (the scenes page, ScenesViewModel.initScene; the tool list, SectionViewModel and ItemAdapter,
 * which import it as PrefsFactory and FunctionRepository) and [stores] lists them all (the pages' targets,
 * GuideFeatureFlags.pages()).
 */
class SceneStoreManager private constructor() {

    private val stores = LinkedHashMap<Int, AbstractCleanPage>()

    @Synchronized
    fun register(page: AbstractCleanPage) {
        stores[page.getState().type] = page
    }

    @Synchronized
    fun getStore(type: Int): AbstractCleanPage? = stores[type]

    @Synchronized
    fun stores(): Map<Int, AbstractCleanPage> = LinkedHashMap(stores)

    companion object {
        private val instance = SceneStoreManager()

        @JvmStatic
        fun getInstance(): SceneStoreManager = instance
    }
}
