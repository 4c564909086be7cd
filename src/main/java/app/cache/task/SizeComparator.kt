/*
 * Orders media items by ascending size, comparing with compareValues.
 */
package app.cache.task

import app.media.model2.MediaItem2

class SizeComparator<T> : Comparator<MediaItem2> {
    override fun compare(o1: MediaItem2, o2: MediaItem2): Int {
        return compareValues(o1.size, o2.size)
    }
}
