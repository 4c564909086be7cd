package app.util

import android.os.Build

/** Looks at the device the app runs on: whether it is an emulator rather than a phone. */
object DeviceProbe {
    /** What the build says of the device. */
    data class Facts(val fingerprint: String, val model: String, val manufacturer: String, val hardware: String, val product: String)

    @JvmStatic
    fun collect(): Facts = Facts(
        Build.FINGERPRINT.orEmpty(), Build.MODEL.orEmpty(), Build.MANUFACTURER.orEmpty(),
        Build.HARDWARE.orEmpty(), Build.PRODUCT.orEmpty()
    )

    /** True for a real device; false when the facts carry an emulator's marks. */
    @JvmStatic
    fun evaluate(facts: Facts): Boolean {
        val emulator = facts.fingerprint.startsWith("generic") || facts.fingerprint.contains("emulator") ||
            facts.model.contains("Emulator") || facts.model.contains("Android SDK built for") ||
            facts.hardware == "goldfish" || facts.hardware == "ranchu" || facts.product.contains("sdk")
        return !emulator
    }
}
