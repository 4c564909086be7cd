package app.cache.task

import app.media.model2.MediaItem
import java.util.Comparator

class DescendingIndexComparator<T> : Comparator<MediaItem> {
    override fun compare(first: MediaItem, second: MediaItem): Int {
        return compareValues(second.size, first.size)
    }
}
