package app.list.core.data

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.flash.model.ToggleState
import app.list.model.ItemChangeState
import app.list.model.NotifyEntry
import app.list.model.ToggleSelection

/**
 * The notifications the cleaner kept: the whole list ([entriesLive]), each one come or gone ([itemChangeLive]), the
 * empty/list switch ([toggleLive]) and the ones the user selected for cleaning ([selectedItems]).
 */
object NotificationStore {
    val entries: MutableList<NotifyEntry> = ArrayList()
    val selectedItems: MutableList<NotifyEntry> = ArrayList()

    val entriesLive = MutableLiveData<ToggleSelection>()
    val itemChangeLive = MutableLiveData<ItemChangeState>()
    private val toggle = MutableLiveData<ToggleState>()

    fun toggleLive(): MutableLiveData<ToggleState> = toggle

    /** The notifications standing when the collector connects. */
    @Synchronized
    fun setAll(list: List<NotifyEntry>) {
        entries.clear()
        entries.addAll(list)
        entriesLive.postValue(ToggleSelection(ArrayList(entries)))
    }

    /** A notification posted: kept first (a repost of the same key replaces the old one). */
    @Synchronized
    fun add(entry: NotifyEntry) {
        entries.firstOrNull { it.key == entry.key }?.let { remove(it) }
        entries.add(0, entry)
        publish(itemChangeLive, ItemChangeState(entry, true, true))
        publish(toggle, ToggleState(false, true))
    }

    /** A notification gone (cleaned or removed). */
    @Synchronized
    fun remove(entry: NotifyEntry) {
        if (entries.remove(entry)) {
            selectedItems.remove(entry)
            publish(itemChangeLive, ItemChangeState(entry, true, false))
            publish(toggle, ToggleState(entries.isEmpty(), true))
        }
    }

    // Each change is handed on at once on the main thread (a posted value would be lost under the next one).
    private fun <T> publish(live: MutableLiveData<T>, value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) live.value = value else live.postValue(value)
    }
}
