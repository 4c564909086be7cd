package app.bootstrap2.task

import androidx.lifecycle.Observer
import app.bootstrap2.AppInitializer

/** Hands the signed-in user's id to the SDK whenever the account changes. */
object UserStateObserver : Observer<String> {
    override fun onChanged(value: String) {
        AppInitializer.config.setUserId(value)
    }
}
