package app.redpack.scenes.data.status.manager

import androidx.lifecycle.MutableLiveData
import app.redpack.scenes.data.status.StatusInfo

/** Holds the user's withdrawal status for the pages that watch it; nothing is known until it is set. */
class StatusManager private constructor() {
    val statusInfo = MutableLiveData<StatusInfo>()

    companion object {
        private val instance = StatusManager()

        @JvmStatic
        fun getInstance(): StatusManager = instance
    }
}
