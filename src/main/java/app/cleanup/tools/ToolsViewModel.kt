/*
 * Backs a tools screen by loading a list of cleanup items from PageStore, filling in each item's
 * count, and publishing the list through menuConfig. Selection toggles change an item in place,
 * refresh one adapter row, and then save the list held in menuConfig back to the store. A click
 * first dispatches an event through EventDispatcher, then acts by item type: it navigates, opens a
 * guide, switches the torch, or reads a flag and logs it. menuConfig is the state shared by
 * loading and saving, and no save happens until the first load has finished.
 */
package app.cleanup.tools

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.talberio.router.RouterNavigator
import app.bootstrap2.EventDispatcher
import app.cache.prefs.CacheManager
import app.cache.prefs.factory.GuideFeatureFlags
import app.cache.store3.PageStore
import app.cleanup.icon.model.CleanupItem
import app.cleanup.icon.model.ItemList
import app.flash.torch.TorchController
import app.support.events.params.ByteDecoder
import app.support.strings.decoder.StringDecoder
import app.ui.base3.BaseViewModel
import app.ui.dialog.FailureDialog
import app.util.ui.LogUtil
import app.util.ui.ScopeUtil
import core.observable.ObservableValue2
import core.text.codec.strings.TextDecoder

class ToolsViewModel(val repository: PageStore) : BaseViewModel() {

    /**
     * Stays empty until the init coroutine finishes loading, and the save step in toggleMenuItem
     * does nothing while it has no value.
     */
    val menuConfig = ObservableValue2<ItemList>()

    companion object {
        // Type codes are compared with CleanupItem.type in both when blocks of handleToolClick, so
        // a new code needs a case in each of them.
        private const val TOOL_LOCK_FEATURE = 311
        private const val TOOL_CAMERA_FEATURE = 211
        private const val TOOL_TORCH_ACTION = 511
        private const val TOOL_FILE_EXPLORER = 411
        private const val TOOL_INFO_CHECK = 611
        private const val TOOL_ACTIVATE_FEATURE = 711
        private const val TOOL_APP_CLONE = 811
        private const val TOOL_GUIDE2 = 104
        private const val TOOL_GUIDE1 = 103
        private const val TOOL_GUIDE = 102
        private const val TOOL_WEB_PAGE = 101
        private const val TOOL_VERIFY_FEATURE = 111

        init {
            StringDecoder.decode(byteArrayOf(), 88)
        }
    }

    init {
        // The load runs in a coroutine started through ScopeUtil, so menuConfig has no value
        // straight after construction.
        ScopeUtil.launch(this) {
            menuConfig.value = loadToolsData()
        }
    }

    fun toggleMenuItem(menuAdapter: RecyclerView.Adapter<*>, position: Int, item: CleanupItem) {
        // updateTime is set on every toggle, whichever way the selection flips.
        item.updateTime = System.currentTimeMillis()
        if (!item.selected) {
            item.selected = true
            menuAdapter.notifyItemChanged(position)
        } else {
            item.selected = false
            menuAdapter.notifyItemChanged(position)
        }
        // Saves the items held in menuConfig, not the item passed in, so the change is stored only
        // when that item is one of those objects. Before the first load completes, the launch
        // returns early and nothing is saved.
        ScopeUtil.launch(this) {
            val list = menuConfig.value ?: return@launch
            val items = list.items ?: return@launch
            repository.savePages(items)
        }
    }

    fun logSwitchState(context: Context) {
        // A new store is created on each call; a thrown exception reaches the caller, and
        // handleToolClick catches it and shows the failure dialog.
        val state = CacheManager.createStore().flags().isSwitchOn(context)
        LogUtil.log(TextDecoder.decode(byteArrayOf(), 221), StringDecoder.decode(byteArrayOf(), 138) + state)
    }

    fun logFlagState(context: Context) {
        val state = CacheManager.createStore().flags().isFlagOn(context)
        LogUtil.log(StringDecoder.decode(byteArrayOf(), 218), TextDecoder.decode(byteArrayOf(), 180) + state)
    }

    /**
     * Counts are written into the loaded items in place, with one getNextIndex call per item, so
     * five items mean five store queries before the list is wrapped.
     */
    suspend fun loadToolsData(): ItemList {
        val items = repository.loadPages()
        for (item in items) {
            item.count = repository.getNextIndex(item.type)
        }
        return ItemList(items)
    }

    /**
     * The event is dispatched for every click, including unknown types, before any action runs; an
     * unknown type gets the else event name and then the failure dialog.
     */
    fun handleToolClick(context: Context, item: CleanupItem) {
        val type = item.type
        val eventName = when (type) {
            TOOL_WEB_PAGE -> TextDecoder.decode(byteArrayOf(), 164)
            TOOL_GUIDE -> TextDecoder.decode(byteArrayOf(), 39)
            TOOL_GUIDE1 -> TextDecoder.decode(byteArrayOf(), 244)
            TOOL_GUIDE2 -> TextDecoder.decode(byteArrayOf(), 239)
            TOOL_LOCK_FEATURE -> StringDecoder.decode(byteArrayOf(), 229)
            TOOL_CAMERA_FEATURE -> TextDecoder.decode(byteArrayOf(), 110)
            TOOL_TORCH_ACTION -> TextDecoder.decode(byteArrayOf(), 6)
            TOOL_FILE_EXPLORER -> TextDecoder.decode(byteArrayOf(), 214)
            TOOL_INFO_CHECK -> StringDecoder.decode(byteArrayOf(), 108)
            TOOL_ACTIVATE_FEATURE -> TextDecoder.decode(byteArrayOf(), 244)
            TOOL_APP_CLONE -> TextDecoder.decode(byteArrayOf(), 190)
            TOOL_VERIFY_FEATURE -> StringDecoder.decode(byteArrayOf(), 235)
            else -> TextDecoder.decode(byteArrayOf(), 155)
        }
        // The parameters are built from the event name, and that name is also stored again under
        // its own key before dispatch.
        val eventParams = ByteDecoder.paramsOf(byteArrayOf(), 98, eventName)
        eventParams.put(TextDecoder.decode(byteArrayOf(), 6), eventName)
        ByteDecoder.dispatch(byteArrayOf(), 89, EventDispatcher, eventParams)
        when (type) {
            TOOL_WEB_PAGE -> RouterNavigator.navigate(context, TextDecoder.decode(byteArrayOf(), 192))
            // All three guide types call show on the same instance and differ only in the number
            // they pass.
            TOOL_GUIDE -> GuideFeatureFlags.getInstance().show(context, 30)
            TOOL_GUIDE1 -> GuideFeatureFlags.getInstance().show(context, 31)
            TOOL_GUIDE2 -> GuideFeatureFlags.getInstance().show(context, 34)
            TOOL_LOCK_FEATURE -> {
                // The lock, file explorer, info, activate and clone cases only read a flag and log
                // it, with no catch, so an exception from the store propagates out of
                // handleToolClick.
                val state = CacheManager.createStore().flags().isLocked(context)
                LogUtil.log(TextDecoder.decode(byteArrayOf(), 22), StringDecoder.decode(byteArrayOf(), 255) + state)
            }

            TOOL_CAMERA_FEATURE -> {
                try {
                    logFlagState(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                    FailureDialog.showFailureDialog(context)
                }
            }

            TOOL_TORCH_ACTION -> {
                // torchPending decides the direction: false enables the torch and true disables
                // it. Each branch has its own catch, so a failure shows the dialog rather than
                // escaping.
                if (!TorchController.torchPending) {
                    try {
                        TorchController.enableTorch()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        FailureDialog.showFailureDialog(context)
                    }
                } else {
                    try {
                        TorchController.disableTorch()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        FailureDialog.showFailureDialog(context)
                    }
                }
            }

            TOOL_FILE_EXPLORER -> {
                val state = CacheManager.createStore().flags().isOpen(context)
                LogUtil.log(StringDecoder.decode(byteArrayOf(), 89), StringDecoder.decode(byteArrayOf(), 255) + state)
            }

            TOOL_INFO_CHECK -> {
                val state = CacheManager.createStore().flags().isVisible(context)
                LogUtil.log(StringDecoder.decode(byteArrayOf(), 6), TextDecoder.decode(byteArrayOf(), 105) + state)
            }

            TOOL_ACTIVATE_FEATURE -> {
                val state = CacheManager.createStore().flags().isActive(context)
                LogUtil.log(TextDecoder.decode(byteArrayOf(), 89), TextDecoder.decode(byteArrayOf(), 187) + state)
            }

            TOOL_APP_CLONE -> {
                val state = CacheManager.createStore().flags().isEnabled(context)
                LogUtil.log(StringDecoder.decode(byteArrayOf(), 212), StringDecoder.decode(byteArrayOf(), 200) + state)
            }

            TOOL_VERIFY_FEATURE -> {
                // Like the camera case, this wraps a logging helper so that any exception it
                // throws becomes the failure dialog.
                try {
                    logSwitchState(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                    FailureDialog.showFailureDialog(context)
                }
            }

            else -> FailureDialog.showFailureDialog(context)
        }
    }
}
