/*
 * Shared by the section fragments. buildItems registers the scene stores, filters the three caller
 * lists against those stores, clears the dirty flag for types found in the saved config and
 * publishes the result through itemsLiveData. Separate LiveData values carry the selected type and
 * the scan status. The create methods build new reminders through the same ToolConfigStore.
 */
package app.pages.list

import androidx.lifecycle.MutableLiveData
import app.bootstrap2.PrefsFactory as AppInitializer
import app.speed.tools.ItemGroup
import app.speed.tools.ToolConfigStore
import app.model.notice.Reminder
import app.cache.prefs.CacheRefresher
import app.cache.prefs.factory.manager.SceneStoreManager as PrefsFactory
import app.antivirus.scenes.task.AntivirusScenes
import app.antivirus.scenes.task.BannerPromoItem
import app.antivirus.scenes.task.CameraCheckScenes
import app.antivirus.scenes.task.CatonSceneTaskData
import app.antivirus.scenes.task.FragmentGuide
import app.antivirus.scenes.task.GarbageCleaningCard
import app.antivirus.scenes.task.NetworkSpeedScenes
import app.antivirus.scenes.task.OneKeySpeedScenes
import app.antivirus.scenes.task.PhoneSpeedScenes
import app.antivirus.scenes.task.PowerSaveScenes
import app.antivirus.scenes.clean.page.task.PermissionCleanPage as PrivacyDialog
import app.antivirus.scenes.task.QqCleanScene
import app.antivirus.scenes.task.RedPacketFunction
import app.antivirus.scenes.task.SceneAppEntry
import app.antivirus.scenes.task.SceneInitWorker
import app.antivirus.scenes.task.ShortVideoCleanScenes
import app.antivirus.scenes.task.SingleSpeedScenes
import app.antivirus.scenes.task.UninstallCleanScenes
import com.app.sceneslib.manager.scenes.model.WechatCleanScenes as WechatCleanScene
import app.ui.base3.BaseViewModel

class SectionViewModel : BaseViewModel() {
    val itemsLiveData: MutableLiveData<ItemGroup> = MutableLiveData()

    val itemRepository = ToolConfigStore()

    val selectedType: MutableLiveData<Int> = MutableLiveData()

    fun selectType(type: Int) {
        // postValue lets this and setStatus be called from any thread; if several values are
        // posted before delivery, observers see only the latest.
        selectedType.postValue(type)
    }

    /** The scan header's state, which the home page's top background follows (1 and 3: plain, 2: warning). */
    val status: MutableLiveData<Int> = MutableLiveData()

    fun setStatus(value: Int) {
        status.postValue(value)
    }

    fun buildItems(
        leadingItems: List<Reminder>?,
        normalItems: List<Reminder>?,
        trailingItems: List<Reminder>?
    ) {
        // All nineteen scene stores are registered on every call, before the getStore lookups
        // below rely on them.
        val factory = PrefsFactory.getInstance()
        factory.register(PhoneSpeedScenes())
        factory.register(BannerPromoItem())
        factory.register(WechatCleanScene())
        factory.register(PowerSaveScenes())
        factory.register(NetworkSpeedScenes())
        factory.register(AntivirusScenes())
        factory.register(ShortVideoCleanScenes())
        factory.register(CameraCheckScenes())
        factory.register(QqCleanScene())
        factory.register(UninstallCleanScenes())
        factory.register(SingleSpeedScenes())
        factory.register(GarbageCleaningCard())
        factory.register(FragmentGuide())
        factory.register(CatonSceneTaskData())
        factory.register(SceneInitWorker())
        factory.register(PrivacyDialog())
        factory.register(RedPacketFunction())
        factory.register(SceneAppEntry())
        factory.register(OneKeySpeedScenes())

        CacheRefresher.getInstance().refreshInBackgroundIfNeeded(true)

        val result = ArrayList<Reminder>()

        // With the flag off every reminder is kept. With it on, a reminder is kept only if a store
        // exists for its type and that store's state is not pinned. Example: with the flag on,
        // three types backed by an unpinned store, a pinned store and no store yield only the
        // first.
        leadingItems?.forEach { reminder ->
            if (!AppInitializer.isFlagEnabled()) result.add(reminder)
            val page = factory.getStore(reminder.type)
            if (page != null && AppInitializer.isFlagEnabled()) {
                if (!page.getState().pinned) result.add(reminder)
            }
        }

        // Same rule as above; the three lists are appended in the order they are passed.
        normalItems?.forEach { reminder ->
            if (!AppInitializer.isFlagEnabled()) result.add(reminder)
            val page = factory.getStore(reminder.type)
            if (page != null && AppInitializer.isFlagEnabled()) {
                if (!page.getState().pinned) result.add(reminder)
            }
        }

        trailingItems?.forEach { reminder ->
            if (!AppInitializer.isFlagEnabled()) result.add(reminder)
            val page = factory.getStore(reminder.type)
            if (page != null && AppInitializer.isFlagEnabled()) {
                if (!page.getState().pinned) result.add(reminder)
            }
        }

        val config = itemRepository.loadConfig()
        val savedItems = config?.items

        // Items whose type is already in the saved config lose their flag
        if (savedItems != null) {
            result.forEach { current ->
                if (!current.dirty) return@forEach
                savedItems.forEach { entry ->
                    if (current.type == entry.order) {
                        current.dirty = false
                    }
                }
            }
        }

        // setValue requires the main thread, so buildItems must be called there; an active
        // observer receives the list before this call returns.
        itemsLiveData.setValue(ItemGroup(result, 0))
    }

    /**
     * Identical to createPrimaryItem except for the final constant passed to createItem, 20 here
     * and 10 there.
     */
    fun createSecondaryItem(
        type: Int,
        isNew: Boolean = false,
        requiresUpgrade: Boolean = false
    ): Reminder = itemRepository.createItem(type, isNew, requiresUpgrade, 20)

    fun createPrimaryItem(
        type: Int,
        isNew: Boolean = false,
        requiresUpgrade: Boolean = false
    ): Reminder = itemRepository.createItem(type, isNew, requiresUpgrade, 10)
}
