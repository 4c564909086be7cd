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
    AppContextHolder.instance.getContext().getPackageName(),
    WidgetLayouts.news_layout_hot_appwidget
) {
    fun update() {
        val calendar = Calendar.getInstance()
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        val dateSdf = SimpleDateFormat(StringCipher.decode(byteArrayOf(), 154), Locale.getDefault())
        val timeSdf = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 91), Locale.getDefault())
        setTextViewText(WidgetConstants.hot_date_tv, dateSdf.format(calendar.time))
        setTextViewText(WidgetConstants.hot_week_tv, weekNames[dayOfWeek - 1])
        setTextViewText(WidgetConstants.hot_time_tv, timeSdf.format(calendar.time))

        // Current tab
        val tab = ScheduleWidgetProvider.currentTab()
        val name = if (tab.name.isNotEmpty()) tab.name else StringCipher.decode(byteArrayOf(), 18) + tab.id
        setTextViewText(WidgetConstants.hot_search_tv, name)

        val openInputIntent = Intent(AppContextHolder.instance.getContext(), HotInputActivity::class.java).apply {
            putExtra(StringDecoder.decode(byteArrayOf(), 123), tab.name)
        }
        setOnClickPendingIntent(
            WidgetConstants.hot_search_tv,
            PendingIntent.getActivity(
                AppContextHolder.instance.getContext(),
                0,
                openInputIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )

        val openAppIntent = if (tab.name.isNotEmpty()) {
            Intent(AppContextHolder.instance.getContext(), NewsWebActivity::class.java).apply {
                putExtra(StringDecoder.decode(byteArrayOf(), 24), tab.name)
                putExtra(StringDecoder.decode(byteArrayOf(), 87), DpSdkInitializer.getAccountKey(tab.name))
                putExtra(StringCipher.decode(byteArrayOf(), 252), 2)
            }
        } else {
            Intent(AppContextHolder.instance.getContext(), HostActivity::class.java).apply {
                putExtra(StringCipher.decode(byteArrayOf(), 195), tab.id)
            }
        }
        setOnClickPendingIntent(
            WidgetConstants.hot_search_btn,
            PendingIntent.getActivity(
                AppContextHolder.instance.getContext(),
                1,
                openAppIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )

        val refreshIntent = Intent(AppContextHolder.instance.getContext(), ScheduleWidgetProvider::class.java).apply {
            action = StringDecoder.decode(byteArrayOf(), 76)
        }
        setOnClickPendingIntent(
            WidgetConstants.hot_refresh_tv,
            PendingIntent.getBroadcast(
                AppContextHolder.instance.getContext(),
                2,
                refreshIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )

        val serviceIntent = Intent(AppContextHolder.instance.getContext(), SearchWidgetService::class.java).apply {
            data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
        }
        setRemoteAdapter(WidgetConstants.hot_list, serviceIntent)
        val templateIntent = Intent(AppContextHolder.instance.getContext(), HostActivity::class.java).apply {
            putExtra(StringDecoder.decode(byteArrayOf(), 237), WidgetConstants.hot_list)
        }
        setPendingIntentTemplate(
            WidgetConstants.hot_list,
            PendingIntent.getActivity(
                AppContextHolder.instance.getContext(),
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
