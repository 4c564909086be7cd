package app.gallery.repository

import android.content.Context

/**
 * Loads the buckets through the view model's repository.
 */
class GetBucketsCoroutine(
    private val viewModel: TrashViewModel,
    private val context: Context
) {
    suspend operator fun invoke() {
        viewModel.repository.getBuckets(context)
    }
}
