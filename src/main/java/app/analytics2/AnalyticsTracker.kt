package app.analytics2

/** A tracker of an ad platform's events, registered by the platform's route provider. */
class AnalyticsTracker
