package app.cleanup.holder

import com.eandroiddt.app.R

/** Layout ids of the cleanup pages and rows (R.layout under the name their callers import). */
object CleanupIds {
    @JvmField val cleanup_fragment_media_clean = R.layout.cleanup_fragment_media_clean
    @JvmField val cleanup_item_media_catogry = R.layout.cleanup_item_media_catogry
    @JvmField val cleanup_item_media_child = R.layout.cleanup_item_media_child
}
