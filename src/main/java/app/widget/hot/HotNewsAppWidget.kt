/*
 * Builds the remote view tree for the hot widget layout and fills it when update() is called, so
 * update() must run before the views are handed to a widget host. It shows the current date,
 * weekday and time. It reads the shared state from ScheduleWidgetProvider.getState(), which the
 * worker fills. It wires four PendingIntents: an input screen, an article or host screen, a
 * refresh broadcast and a list item template. It binds the list to SearchWidgetService.
 */
package app.widget.hot

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import app.keyboard.files.AppContextHolder
import app.news.binding.WidgetConstants
import app.core.impl.news.WidgetLayouts
import app.ad.callback.DpSdkInitializer
import app.guard.strings.codec.core.StringDecoder
import app.host.HostActivity
import app.lottery.hot.HotInputActivity
import app.news.web.NewsWebActivity
import app.widget2.SearchWidgetService
import app.widget3.ScheduleWidgetProvider
import shield.text.cipher.bytes.core.StringCipher
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class HotNewsAppWidget : RemoteViews(
    AppContextHolder.context.getPackageName(),
    WidgetLayouts.news_layout_hot_appwidget
) {
    fun update() {
        val calendar = Calendar.getInstance()
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        val dateSdf = SimpleDateFormat(StringCipher.decode(byteArrayOf(), 154), Locale.getDefault())
        val timeSdf = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 91), Locale.getDefault())
        setTextViewText(WidgetConstants.hot_date_tv, dateSdf.format(calendar.time))
        // Calendar.DAY_OF_WEEK runs from 1 to 7, so subtracting one gives a list index. For
        // example, Tuesday is 3 and maps to index 2.
        setTextViewText(WidgetConstants.hot_week_tv, weekNames[dayOfWeek - 1])
        setTextViewText(WidgetConstants.hot_time_tv, timeSdf.format(calendar.time))

        // Current tab
        val tab = ScheduleWidgetProvider.getState()
        // With an empty name the label is a decoded prefix followed by tab.id. For example, an id
        // of "abc" gives the prefix plus "abc".
        val name = if (tab.name.isNotEmpty()) tab.name else StringCipher.decode(byteArrayOf(), 18) + tab.id
        setTextViewText(WidgetConstants.hot_search_tv, name)

        val openInputIntent = Intent(AppContextHolder.context, HotInputActivity::class.java).apply {
            putExtra(StringDecoder.decode(byteArrayOf(), 123), tab.name)
        }
        // Each PendingIntent here uses its own request code, 0 to 3. openAppIntent and
        // templateIntent can both target HostActivity, so the codes keep those two from matching
        // each other. FLAG_UPDATE_CURRENT replaces the extras of a matching PendingIntent with the
        // latest tab values.
        setOnClickPendingIntent(
            WidgetConstants.hot_search_tv,
            PendingIntent.getActivity(
                AppContextHolder.context,
                0,
                openInputIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )

        // A non-empty tab name opens NewsWebActivity with that name and its account key. Otherwise
        // HostActivity opens with tab.id.
        val openAppIntent = if (tab.name.isNotEmpty()) {
            Intent(AppContextHolder.context, NewsWebActivity::class.java).apply {
                putExtra(StringDecoder.decode(byteArrayOf(), 24), tab.name)
                putExtra(StringDecoder.decode(byteArrayOf(), 87), DpSdkInitializer.getAccountKey(tab.name))
                putExtra(StringCipher.decode(byteArrayOf(), 252), 2)
            }
        } else {
            Intent(AppContextHolder.context, HostActivity::class.java).apply {
                putExtra(StringCipher.decode(byteArrayOf(), 195), tab.id)
            }
        }
        setOnClickPendingIntent(
            WidgetConstants.hot_search_btn,
            PendingIntent.getActivity(
                AppContextHolder.context,
                1,
                openAppIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )

        // The refresh button sends a broadcast with this action back to ScheduleWidgetProvider.
        val refreshIntent = Intent(AppContextHolder.context, ScheduleWidgetProvider::class.java).apply {
            action = StringDecoder.decode(byteArrayOf(), 76)
        }
        setOnClickPendingIntent(
            WidgetConstants.hot_refresh_tv,
            PendingIntent.getBroadcast(
                AppContextHolder.context,
                2,
                refreshIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )

        val serviceIntent = Intent(AppContextHolder.context, SearchWidgetService::class.java).apply {
            // Inside apply, toUri is the intent's own, so the intent's URI form becomes its data.
            // Intent equality ignores extras but compares data, so any extras would count toward
            // identity.
            data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
        }
        setRemoteAdapter(WidgetConstants.hot_list, serviceIntent)
        // Clicks on list rows merge each row's fill-in intent into this template.
        val templateIntent = Intent(AppContextHolder.context, HostActivity::class.java).apply {
            putExtra(StringDecoder.decode(byteArrayOf(), 237), WidgetConstants.hot_list)
        }
        setPendingIntentTemplate(
            WidgetConstants.hot_list,
            PendingIntent.getActivity(
                AppContextHolder.context,
                3,
                templateIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
    }

    companion object {
        @JvmField
        val weekNames = listOf(*arrayOf<String>())

        init {
            StringCipher.decode(byteArrayOf(), 118)
        }
    }
}
