package app.sdk.ad.load.core.event

import app.state.entry.ContentType

/**
 * An ad request's events under the names the pop-up ad page (app.picker.dialog.PlaqueAdFragment) reads them. The page
 * hands each to its app.state.entry.StateChangeListener, which tells them by position: STARTED is its started event (3,
 * shown), CACHED its cancelled one (4), FINISHED its completed one (6, closed) and REQUEST_FAILED_REMOTE its failed one (7).
 */
object EventType {
    val STARTED = ContentType.CONTENT
    val CACHED = ContentType.CLICK
    val FINISHED = ContentType.CLOSE
    val REQUEST_FAILED_REMOTE = ContentType.FAILED
}
