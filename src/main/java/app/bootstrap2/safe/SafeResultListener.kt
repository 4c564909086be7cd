package app.bootstrap2.safe

import app.bootstrap2.AppInitializer
import com.dn.dg.SafeResultCallback

/** Logs the safety check's verdict through the start module's log. */
class SafeResultListener : SafeResultCallback {
    override fun onResult(code: Int, message: String) {
        AppInitializer.logger().info("safe check: $code $message")
    }
}
