package app.notify.service

import android.app.Notification
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import app.list.core.data.NotificationStore
import app.list.model.NotifyEntry
import com.notifyfilter.app.module.notify.apps.filter.main.data.cache.NotifyAppCache

/**
 * The notification cleaner's listener: a notification of an app the filter holds (NotifyAppCache's selected apps) is
 * taken off the status bar and kept in NotificationStore; one removed elsewhere is dropped from it.
 */
class NotificationCollector : NotificationListenerService() {

    override fun onListenerConnected() {
        super.onListenerConnected()
        val standing = activeNotifications ?: return
        NotificationStore.setAll(standing.filter { filtered(it) }.map { entryOf(it) })
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        if (!filtered(sbn)) return
        NotificationStore.add(entryOf(sbn))
        cancelNotification(sbn.key)
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification) {
        // a notification the collector took off itself stays kept
        if (filtered(sbn)) return
        NotificationStore.entries.firstOrNull { it.key == sbn.key }?.let { NotificationStore.remove(it) }
    }

    private fun filtered(sbn: StatusBarNotification): Boolean =
        sbn.packageName != packageName && sbn.isClearable && NotifyAppCache.gNotifyAppListSelected.containsKey(sbn.packageName)

    private fun entryOf(sbn: StatusBarNotification): NotifyEntry {
        val extras = sbn.notification.extras
        return NotifyEntry(
            sbn.key,
            sbn.packageName,
            extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() ?: "",
            extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() ?: "",
            sbn.postTime
        )
    }
}
