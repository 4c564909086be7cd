package app.cache.task

import androidx.lifecycle.Observer
import app.junk.model.ApiClient
import app.junk.model.ResultHolder

class ResetFlagObserver<T>(val fragment: VideoCleanFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val result = value as ResultHolder
        if (ApiClient.api == null) {
            // Run the pending callback on status -1, then drop it either way.
            if (result.result == -1) {
                val cleanResult = fragment.cleanResult
                cleanResult?.invoke()
            }
            fragment.cleanResult = null
        }
    }
}
