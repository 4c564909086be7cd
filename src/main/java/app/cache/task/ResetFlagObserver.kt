package app.cache.task

import androidx.lifecycle.Observer
import app.junk.model.ResultHolder

class ResetFlagObserver<T>(val fragment: VideoCleanFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val result = value as ResultHolder
        // (the check named app.junk.model.ApiClient.api, which no file declares: the result's page field it compared is
        // gone from ResultHolder, whose toString prints it as null, so every result passes)
        run {
            // Run the pending callback on status -1, then drop it either way.
            if (result.result == -1) {
                val cleanResult = fragment.cleanResult
                cleanResult?.invoke()
            }
            fragment.cleanResult = null
        }
    }
}
