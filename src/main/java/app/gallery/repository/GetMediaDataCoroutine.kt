/*
 * Wraps one paged, sorted media load for a single bucket as a suspend call that hands its fixed
 * arguments to the view model's repository.
 */
package app.gallery.repository

import android.content.Context

/**
 * Loads media data through the view model's repository.
 */
class GetMediaDataCoroutine(
    private val viewModel: TrashViewModel,
    private val context: Context,
    private val bucketId: String,
    private val offset: Int,
    private val limit: Int,
    private val sortOrder: String
) {
    /**
     * Returns Unit, so callers get no loaded data back from this call.
     */
    suspend operator fun invoke() {
        viewModel.repository.getMediaData(
            context,
            bucketId,
            offset,
            limit,
            sortOrder
        )
    }
}
