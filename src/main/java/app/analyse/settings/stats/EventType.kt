package app.analyse.settings.stats

/** The groups of the ad SDK start's analytics events. */
enum class EventType {
    INIT
}
