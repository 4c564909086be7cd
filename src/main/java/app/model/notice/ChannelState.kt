package app.model.notice

import app.media.model2.ListItem

/** One row of a junk group: whether it is selected ([fallback]), the app entry it shows ([target]) and its group ([listener]). */
class ChannelState(var fallback: Boolean, val target: ListItem, val listener: CacheEntry)
