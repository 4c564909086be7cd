package app.cache.task.cleanup

import com.example.gallery.db.entity.MediaItem

class ItemHolder(val value: MediaItem) {

}
