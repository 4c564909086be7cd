package app.mediation.loader.listener

/** A listener of an ad's events, passed along with an ad load. */
interface AdEventListener
