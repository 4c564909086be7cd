package app.bootstrap2.task

import androidx.lifecycle.Observer
import app.bootstrap2.AppInitializer

/** Once the user has agreed to the privacy policy, the SDK's own start-up runs (it waits for that agreement). */
object PrivacyObserver : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) AppInitializer.config.initSdk()
    }
}
