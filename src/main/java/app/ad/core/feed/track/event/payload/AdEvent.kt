package app.ad.core.feed.track.event.payload

/** A named event of a feed ad item, handed to the session's listener. */
class AdEvent(val name: String) {
    override fun toString(): String = "AdEvent($name)"
}
