/*
 * Orders media items by duration, longest first, by comparing b before a.
 */
package app.cache.task

import app.media.model2.MediaItem2

class DescendingComparator2<T> : Comparator<MediaItem2> {
    override fun compare(
        a: MediaItem2,
        b: MediaItem2,
    ): Int = compareValues(b.duration, a.duration)
}
