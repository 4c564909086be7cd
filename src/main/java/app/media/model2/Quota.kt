/*
 * Pairs a limit, defaulting to 100, with an optional TrackBundle.
 */
package app.media.model2

data class Quota(
    var limit: Int = 100,
    var value: TrackBundle? = null
)
