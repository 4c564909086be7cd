package app.launcher

import androidx.lifecycle.MutableLiveData
import app.wechat.auth.dto.OAuthToken

/** Holds the signed-in user's details for the pages that show them (null when no one is signed in). */
class ActivityLauncher private constructor() {

    val userInfo = MutableLiveData<OAuthToken?>()

    companion object {
        private val holder by lazy { ActivityLauncher() }

        @JvmStatic
        fun getInstance(): ActivityLauncher = holder
    }
}
