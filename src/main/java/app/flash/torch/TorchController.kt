/*
 * Singleton that switches the camera torch on and off through CameraManager.setTorchMode.
 * enableTorch first fetches the camera system service through initCameraManager, tries to turn the
 * torch on, then sets the shared torchPending flag. disableTorch acts only while that flag is set,
 * turns the torch off and clears it. Camera errors are printed, not rethrown.
 */
package app.flash.torch

import android.content.pm.FeatureInfo
import android.content.pm.PackageManager
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Build
import app.util.context.AppContexts
import kotlin.jvm.internal.Intrinsics

object TorchController {
    /**
     * Assigned only in initCameraManager; because it is lateinit, reading it before that call
     * throws.
     */
    lateinit var cameraManager: CameraManager
    /**
     * Within the methods here, this is set only after cameraManager has been assigned, so
     * disableTorch's gate also protects that access.
     */
    var torchPending = false

    fun disableTorch() {
        if (!torchPending) return

        // The pre-M camera path is never initialized, so this always fails.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) Intrinsics.throwUninitializedPropertyAccessException(strings.runtime.cipher.primary.StringCipher.decode(byteArrayOf(), 114))

        try {
            // Only CameraAccessException is caught; any other exception escapes and leaves
            // torchPending true.
            cameraManager.setTorchMode(strings.runtime.cipher.primary.StringCipher.decode(byteArrayOf(), 2), false)
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }

        torchPending = false
    }

    fun initCameraManager() {
        // Because the flag is cleared here, each enableTorch call reaches its guard with
        // torchPending false.
        torchPending = false
        cameraManager = AppContexts.appContext.getSystemService(app.text.codec.core.impl.TextCipher.decode(byteArrayOf(), 143)) as CameraManager
    }

    fun enableTorch() {
        initCameraManager()
        if (torchPending) return

        // setTorchMode exists from API 23 onward, so older releases take the feature scan instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                cameraManager.setTorchMode(app.text.codec.core.impl.TextCipher.decode(byteArrayOf(), 113), true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            val packageManager: PackageManager = AppContexts.appContext.getPackageManager()
            val featuresList: Array<FeatureInfo> = packageManager.getSystemAvailableFeatures()
            // If no feature name matches, the loop ends without touching the torch.
            for (feature in featuresList) {
                if (strings.runtime.cipher.primary.StringCipher.decode(byteArrayOf(), 54) == feature.name) {
                    // The pre-M camera path is never initialized, so this always fails.
                    Intrinsics.throwUninitializedPropertyAccessException(app.text.codec.core.impl.TextCipher.decode(byteArrayOf(), 35))
                }
            }
        }

        // Set whether or not the torch actually turned on.
        torchPending = true
    }
}
