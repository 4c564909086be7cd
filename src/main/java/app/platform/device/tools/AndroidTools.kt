package app.platform.device.tools

import android.os.Build

/** Facts of the device's Android version. */
object AndroidTools {
    /** Whether apps see shared storage through MediaStore only (scoped storage, Android 10 and later). */
    @JvmStatic
    fun isScopedStorage(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
