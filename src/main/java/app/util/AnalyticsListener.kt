/*
 * Receives analytics events by id, either alone or with string parameters.
 */
package app.util

interface AnalyticsListener {

    fun onEvent(eventId: String)

    fun onEventWithParams(eventId: String, params: Map<String, String>)
}
