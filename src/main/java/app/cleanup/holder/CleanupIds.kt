package app.cleanup.holder

import com.eandroiddt.app.R

/** Layout ids of the cleanup pages and rows (R.layout under the name their callers import). */
object CleanupIds {
    @JvmField val cleanup_fragment_media_clean = R.layout.cleanup_fragment_media_clean
    @JvmField val cleanup_item_media_catogry = R.layout.cleanup_item_media_catogry
    @JvmField val cleanup_item_media_child = R.layout.cleanup_item_media_child
    @JvmField val cleanup_dialog_normal = R.layout.cleanup_dialog_normal
    @JvmField val cleanup_fragment_document_clean = R.layout.cleanup_fragment_document_clean
    @JvmField val cleanup_sort_item = R.layout.cleanup_sort_item
    @JvmField val cleanup_sort_pop_window = R.layout.cleanup_sort_pop_window
    @JvmField val cleanup_tabs = R.layout.cleanup_tabs
    @JvmField val cleanup_tx_junk_container = R.layout.cleanup_tx_junk_container
    @JvmField val cleanup_item_menu = R.layout.cleanup_item_menu
    @JvmField val cleanup_tx_reconmend = R.layout.cleanup_tx_reconmend
}
