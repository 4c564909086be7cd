package app.cache.task

import ads.sdk.internal.util.log.AdLog
import app.media.model2.MediaItem2

class DescendingComparator2<T> : Comparator<MediaItem2> {
    override fun compare(
        a: MediaItem2,
        b: MediaItem2,
    ): Int = AdLog.compare(b.duration, a.duration)
}
