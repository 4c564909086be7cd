package app.media.model2

/** A scan's result: the groups found ([items]) and their total size in bytes ([sequence]). */
data class TrackBundle(
    var sequence: Long = 0L,
    var items: MutableList<ListItem>? = null
)
