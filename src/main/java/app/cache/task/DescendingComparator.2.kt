package app.cache.task

import app.media.model2.MediaItem2
import java.util.Comparator

// Orders items by duration, longest first.
class DescendingComparator<T> : Comparator<MediaItem2> {
    override fun compare(pathState: MediaItem2, pathState2: MediaItem2): Int {
        return compareValues(pathState2.duration, pathState.duration)
    }
}
