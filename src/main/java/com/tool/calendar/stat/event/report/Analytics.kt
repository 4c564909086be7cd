package com.tool.calendar.stat.event.report

import app.bootstrap2.EventDispatcher

/** The calendar page's analytics events, handed to the app's event listeners. */
object Analytics {
    fun onAboutClick() = EventDispatcher.onEvent("calendar_about_click")
    fun onCoverShow() = EventDispatcher.onEvent("calendar_cover_show")
    fun onTimeClick() = EventDispatcher.onEvent("calendar_time_click")
    fun onConstellationClick() = EventDispatcher.onEvent("calendar_constellation_click")
    fun onYellowClick() = EventDispatcher.onEvent("calendar_yellow_click")
    fun onKnowledgeClick() = EventDispatcher.onEvent("calendar_knowledge_click")
}
