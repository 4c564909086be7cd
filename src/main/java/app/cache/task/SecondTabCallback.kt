package app.cache.task

/** The video page's second tab's second entry: shows the list pages' sort 8 (the first entry, CacheSyncTask, shows 4). */
class SecondTabCallback(val owner: VideoCleanFragment) : () -> Unit {
    override fun invoke() {
        VideoCleanFragment.viewModelOf(owner).pageNumbers.update(8)
    }
}
