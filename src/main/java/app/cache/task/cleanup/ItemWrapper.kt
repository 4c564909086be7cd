package app.cache.task.cleanup

import com.example.gallery.db.entity.MediaItem

class ItemWrapper(val value: MediaItem)
