/*
 * Sorts MediaItem2 items largest size first by passing them to compareValues in swapped order.
 */
package app.cache.task

import app.media.model2.MediaItem2
import java.util.Comparator

class DescendingIndexComparator<T> : Comparator<MediaItem2> {
    override fun compare(first: MediaItem2, second: MediaItem2): Int {
        return compareValues(second.size, first.size)
    }
}
