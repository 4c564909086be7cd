/*
 * Bundles a cleaner with its items, optional listener and callback, so that one suspend call runs
 * the cleaner's suspending clean on them.
 */
package app.junk

import app.media.model2.MediaItem2
import app.media.model2.PairConsumer

/**
 * JunkExecutor 清理任务
 */
class JunkExecutorCleanJob(
    private val cleaner: JunkCleaner,
    private val junkFiles: List<MediaItem2>,
    private val listener: PairConsumer<Int, MediaItem2?>?,
    private val block: ((Any?) -> Unit)?
) {
    suspend fun clean() {
        cleaner.cleanInSuspend(junkFiles, listener, block, 0L)
    }
}
