/*
 * Implements Session for the home-screen schedule widget. isReady asks the launcher to pin a
 * ScheduleWidgetProvider widget and logs the outcome. isEnabled reports whether an instance is
 * already placed, and subscribe hands the observer to the news cache load. createRequest returns a
 * HotNewsFragment that carries the request code and tag in its arguments. Every Android context
 * used here comes from AppContextHolder.
 */
package app.news.binding

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import app.media.model2.ValueConsumer
import app.keyboard.files.AppContextHolder
import app.session.state.Session
import app.session.state.SessionTag
import app.news.cache.NewsCacheManager
import app.web.detail.HotNewsFragment
import app.widget.manager.WidgetManager
import app.shared.strings.lookup.table.StringLookup
import support.text.codec.bytes.TextDecoder
import common.ui.provider.PresenterProvider
import app.widget3.ScheduleWidgetProvider

class WidgetPinner : Session {
  override fun isReady(): Boolean {
    val context = AppContextHolder.context
    var ok = false
    // Pinning needs API 26, so older devices return false with nothing logged.
    if (Build.VERSION.SDK_INT >= 26) {
      val mgr = WidgetManager.getWidgetManager(context)
      val cn =
        ComponentName(context,
          ScheduleWidgetProvider::class.java)
      // The callback PendingIntent is built only when the launcher supports pin requests; a null
      // value selects the log-only branch below.
      val pending =
        if (mgr.isRequestPinAppWidgetSupported) PendingIntent.getBroadcast(context,
            0,
            Intent(),
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE) else null
      if (pending == null) {
        SessionTag.WIDGET.info(TextDecoder.decode(byteArrayOf(), 174), StringLookup.lookup(byteArrayOf(), 230))
      } else {
        // The result only says whether the request reached the launcher, not whether the user
        // placed the widget.
        ok = mgr.requestPinAppWidget(cn, null, pending)
        SessionTag.WIDGET.info(StringLookup.lookup(byteArrayOf(), 160), TextDecoder.decode(byteArrayOf(), 32) + ok)
      }
    }
    return ok
  }

  override fun isEnabled(): Boolean {
    val context = AppContextHolder.context
    val mgr = WidgetManager
    // The result is false below API 26 or when the id lookup throws.
    return mgr.hasWidgetInstances(context)
  }

  override fun subscribe(observer: ValueConsumer<Boolean>) {
    NewsCacheManager.instance.load(observer)
  }

  override fun createRequest(requestCode: Int, tag: String): PresenterProvider {
    val bundle = Bundle()
    // The request code and tag go into a Bundle set as the fragment's arguments.
    bundle.putInt(TextDecoder.decode(byteArrayOf(), 176), requestCode)
    bundle.putString(StringLookup.lookup(byteArrayOf(), 239), tag)
    val fragment: PresenterProvider = HotNewsFragment()
    fragment.arguments = bundle
    return fragment
  }
}
