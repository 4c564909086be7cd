package app.analyse.settings.event.report

import analytics.AnalyticsReporter
import app.analyse.settings.stats.EventType

/** Reports an event of this group with its value through the app's analytics (a name-value pair). */
fun EventType.reportEvent(event: String, value: String) = AnalyticsReporter.reportPair(event, value)
