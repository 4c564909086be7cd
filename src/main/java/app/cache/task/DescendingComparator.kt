/*
 * Two comparators over MediaItem2 values: one orders by size and the other orders by duration.
 */
package app.cache.task

import app.media.model2.MediaItem2

class DescendingComparator<T> : Comparator<Any?> {
    override fun compare(
        o1: Any?,
        o2: Any?
    ): Int {
        // The first argument is compared against the second, so this sorts by ascending size. For
        // example, sizes 10 and 20 give a negative result and 10 sorts first. Both arguments must
        // be non-null MediaItem2 values, or the cast throws.
        return compareValues(
            (o1 as MediaItem2).size, (o2 as MediaItem2).size
        )
    }
}

// Orders items by duration, longest first.
class DurationDescendingComparator<T> : Comparator<MediaItem2> {
    override fun compare(pathState: MediaItem2, pathState2: MediaItem2): Int {
        // The arguments are swapped, so durations 30 and 60 give a positive result and 60 sorts
        // first.
        return compareValues(pathState2.duration, pathState.duration)
    }
}
