/*
 * Orders media items by ascending duration; any element that is not a MediaItem2 throws
 * ClassCastException.
 */
package app.cache.task

import app.media.model2.MediaItem2
import java.util.Comparator

class PathComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        return compareValues((first as MediaItem2).duration, (second as MediaItem2).duration)
    }
}
