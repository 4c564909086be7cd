package sdk.main.base.core.config

/** How the SDK's native library is loaded: [loadCustomSo] means the SDK loads it itself, under the app's name for it. */
class SoSettings private constructor() {
    @JvmField
    var loadCustomSo: Boolean = true

    companion object {
        private val instance = SoSettings()

        @JvmStatic
        fun getInstance(): SoSettings = instance
    }
}
