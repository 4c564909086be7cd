package app.cache.task

import app.media.model2.MediaItem2

// Compares items by size, with the arguments swapped
class ItemComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as MediaItem2).size, (o1 as MediaItem2).size)
    }
}
