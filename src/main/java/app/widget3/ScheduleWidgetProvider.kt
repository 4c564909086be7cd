/*
 * Widget provider that schedules the hot news and hot time workers when widgets appear and cancels
 * both when none remain. Each update creates a HotNewsAppWidget for every widget id, fills it
 * through update() and pushes it through AppWidgetManager. A Tab held in the companion's
 * AtomicReference is the shared state: saveText writes its name, and onReceive reads its articles
 * and sets its sortOrder. A matching broadcast refreshes an empty widget through WidgetManager,
 * then schedules an immediate news fetch. Every callback logs through SessionTag.
 */
package app.widget3

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import app.logging.LogRouter.Companion.info
import app.session.state.SessionTag
import app.network.policy.ProxyWorker
import app.widget.manager.WidgetManager
import app.widget.hot.HotNewsAppWidget
import app.news.appwidget.hot.worker.HotNewsWorker
import app.news.appwidget.hot.worker.HotTimeWorker
import app.feed.model.Tab
import app.text.codec.lookup.table.StringLookup
import strings.crypto.core.impl.StringDecoder

class ScheduleWidgetProvider : AppWidgetProvider() {

    companion object {
        /**
         * Exposed as a static field so Java callers can reach the shared Tab directly.
         */
        @JvmField
        val state: AtomicReference<Tab> =
            AtomicReference(Tab())

        init {
            // Decoded at class load; the results are not used.
            StringDecoder.decode(byteArrayOf(), 227)
            StringDecoder.decode(byteArrayOf(), 76)
            StringDecoder.decode(byteArrayOf(), 103)
        }

        /**
         * Returns the shared state, creating and storing a new one if none is set.
         */
        fun getState(): Tab {
            // state starts holding a Tab, so the null branch runs only after null has been stored
            // in it.
            var current: Tab? = state.get()
            if (current == null) {
                current = Tab()
                state.set(current)
            }
            return current
        }

        fun saveText(label: String?){
            // A null label is stored as an empty string, so this never sets name to null.
            getState().apply { this.name = label ?: "" }
        }
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        SessionTag.info(StringLookup.lookup(byteArrayOf(), 163), StringDecoder.decode(byteArrayOf(), 198))
        // 第一个实例添加
        ProxyWorker.schedule(
            HotNewsWorker::class.java,
            TimeUnit.SECONDS.toMillis(5)
        )
        // The news worker above waits 5000 ms, while this time worker gets 0 ms and is queued to
        // run at once.
        ProxyWorker.schedule(
            HotTimeWorker::class.java,   TimeUnit.SECONDS.toMillis(0)        )
    }

    /**
     * Cancels the same two workers onEnabled scheduled, so no fetching goes on with no widget
     * shown.
     */
    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        SessionTag.info(StringDecoder.decode(byteArrayOf(), 238), StringLookup.lookup(byteArrayOf(), 101))
        // 最后一个实例移除
        ProxyWorker.cancel(HotNewsWorker::class.java)
        ProxyWorker.cancel(HotTimeWorker::class.java)
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        SessionTag.info(StringLookup.lookup(byteArrayOf(), 207), StringDecoder.decode(byteArrayOf(), 157))
        // The log line is written even when any argument is null, but then nothing is redrawn.
        if (context == null) return
        if (appWidgetManager == null) return
        if (appWidgetIds == null) return

        // Each id gets its own fresh HotNewsAppWidget; an empty array leaves every widget
        // untouched.
        appWidgetIds.forEach { appWidgetId ->
            val views = HotNewsAppWidget()
            views.update()
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(
            context,
            appWidgetManager,
            appWidgetId,
            newOptions
        )
        // A size or option change is only logged; the widget is not redrawn here.
        SessionTag.info(StringLookup.lookup(byteArrayOf(), 199), StringDecoder.decode(byteArrayOf(), 147))

    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)

        // Removing some instances only logs; the workers are stopped only in onDisabled.
        SessionTag.info(StringLookup.lookup(byteArrayOf(), 190), StringLookup.lookup(byteArrayOf(), 40))
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The base class handles the standard widget broadcasts by calling the callbacks above,
        // before the custom action below is checked.
        super.onReceive(context, intent)
        if(context ==null) return
        if(intent ==null) return
        val action=intent.action ?: return
        SessionTag.info(StringLookup.lookup(byteArrayOf(), 22), StringDecoder.decode(byteArrayOf(), 135) + action)
        if(action== StringDecoder.decode(byteArrayOf(), 248)){
            // With no articles yet, sortOrder becomes 1 and the widgets are redrawn at once; the
            // fetch below is scheduled either way.
            if (getState().articles.isNullOrEmpty()) {
                getState().sortOrder=1
                WidgetManager.update()
                WidgetManager.refreshWidgets()
            }
            ProxyWorker.schedule(
                HotNewsWorker::class.java,
                java.util.concurrent.TimeUnit.SECONDS.toMillis(0)
            )
        }

    }

    override fun onRestored(
        context: Context,
        oldWidgetIds: IntArray?,
        newWidgetIds: IntArray?
    ) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
        // Restored ids are only logged, not remapped or redrawn.
        SessionTag.info(StringDecoder.decode(byteArrayOf(), 207), StringDecoder.decode(byteArrayOf(), 124))
    }
}
