/*
 * Refreshes the shared hot-list state and then redraws the widgets. doWork loads the hot list
 * through a suspending call and keeps at most eight entries. It writes the list, a sort order and
 * the first entry's nickname into the state object returned by ScheduleWidgetProvider.getState().
 * It then pushes the widget update on the main thread. delayFor reports the wait between runs.
 */
package app.news.appwidget.hot.worker

import app.logging.LogRouter.Companion.info
import app.session.state.SessionTag
import app.share.model.SessionInfo
import app.network.policy.DefaultPolicy
import app.core.impl.news.appwidget.config.HotWidgetConfig
import app.widget.manager.WidgetManager
import app.news.data.model.impl.NativeAdLoader
import app.guard.strings.codec.core.StringDecoder
import app.widget3.ScheduleWidgetProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import shield.text.cipher.bytes.core.StringCipher

class HotNewsWorker : DefaultPolicy() {
    override suspend fun doWork(): Boolean {
        SessionTag.info(StringDecoder.decode(byteArrayOf(), 129), StringDecoder.decode(byteArrayOf(), 99))
        val response = NativeAdLoader.instance.LoadHotSuspend()
        var data = response.payload
        val tab = ScheduleWidgetProvider.getState()
        // A null payload counts as size 0 and is left as is. A list of 12 is cut to its first 8
        // through subList, which gives a view backed by the loaded list.
        if ((data?.size ?: 0) > 8) {
            data = data?.subList(0, 8)
        }
        // The sort order is 3 when at least one article is present, and 2 when the payload is null
        // or empty.
        tab.sortOrder = if (data != null && data.isNotEmpty()) 3 else 2
        tab.articles = data
        var info: SessionInfo? = null
        if (data != null) {
            info = data.getOrNull(0)
        }
        // The id becomes an empty string when there is no first entry or its nickname is null.
        tab.id = info?.nickname ?: ""
        // The state is written before the switch to Dispatchers.Main, so the refresh reads the new
        // list.
        withContext(Dispatchers.Main) {
            WidgetManager.update()
            WidgetManager.refreshWidgets()
        }
        // The method reports success even when the payload is null or empty.
        return true
    }

    override fun delayFor(i: Int): Long {
        // Makes sure the config is created; the interval itself is fixed at ten minutes
        HotWidgetConfig.instance
        return 600000L
    }

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 82)
        }
    }
}
