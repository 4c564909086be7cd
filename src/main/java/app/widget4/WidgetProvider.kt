package app.widget4

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import app.device.util.TrafficStatsUtil
import app.util.context.AppContexts
import app.util.ui.LogUtil
import app.widget.update.ProgressWidgetViews
import app.widget.update.WidgetRefreshScheduler
import core.text.codec.strings.decode.StringDecoder
import app.bootstrap2.EventDispatcher
import shared.res.text.codec.decode.TextDecoder

/**
 * Receive broadcasts by system and update our widget
 */
class WidgetProvider : AppWidgetProvider() {
	
	companion object {
		init {
			// Decodes a string once when the class is loaded
			StringDecoder.decode(byteArrayOf(), 187)
		}
	}
	
	override fun onEnabled(context: Context?) {
		super.onEnabled(context)
		LogUtil.log(TextDecoder.decode(byteArrayOf(), 254), TextDecoder.decode(byteArrayOf(), 181))
		EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 73))
		
		WidgetRefreshScheduler.enabled = true
		
		WidgetRefreshScheduler.schedule(context ?: AppContexts.getAppContext(), 0L)
	}
	
	override fun onDisabled(context: Context?) {
		super.onDisabled(context)
		LogUtil.log(TextDecoder.decode(byteArrayOf(), 75), TextDecoder.decode(byteArrayOf(), 224))
		
		WidgetRefreshScheduler.enabled = false
	}
	
	/**
	 * @param context the context in which main receiver runs
	 * @param intent  the received intent
	 */
	override fun onReceive(context: Context?, intent: Intent?) {
		super.onReceive(context, intent)
		
		LogUtil.log(TextDecoder.decode(byteArrayOf(), 26), TextDecoder.decode(byteArrayOf(), 47))
	}
	
	/**
	 * Called when the widgets should be updated
	 *
	 * @param context          the context
	 * @param appWidgetManager the widget manager provided by system
	 * @param appWidgetIds     all widget ids added by user
	 */
	override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
		super.onUpdate(context, appWidgetManager, appWidgetIds)
		LogUtil.log(TextDecoder.decode(byteArrayOf(), 170), StringDecoder.decode(byteArrayOf(), 25))
		
		appWidgetManager?.also { widgetManager ->
			appWidgetIds?.let {
				for (id in appWidgetIds) {
					widgetManager.updateAppWidget(id, ProgressWidgetViews.buildRemoteViews(context ?: AppContexts.getAppContext(), TrafficStatsUtil.speed))
				}
			}
		}
	}
	
	/**
	 * Called when the widget is removed from screen
	 *
	 * @param context    Context
	 * @param appWidgetIds the widget's ids
	 */
	override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
		super.onDeleted(context, appWidgetIds)
		LogUtil.log(StringDecoder.decode(byteArrayOf(), 242), TextDecoder.decode(byteArrayOf(), 234))
	}
}
