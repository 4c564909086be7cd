package app.cache.task.source

import app.media.model3.MediaItem

/** The media item a delete job works on. */
class ItemSource(val value: MediaItem)
