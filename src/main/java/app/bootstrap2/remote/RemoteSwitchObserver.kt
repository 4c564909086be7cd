package app.bootstrap2.remote

import androidx.lifecycle.Observer
import app.bootstrap2.AppInitializer

/** Logs each change of the remote switch through the start module's log. */
object RemoteSwitchObserver : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        AppInitializer.logger().info("remote switch: $value")
    }
}
