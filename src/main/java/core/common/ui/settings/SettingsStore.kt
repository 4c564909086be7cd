package core.common.ui.settings

/**
 * The reading settings the news pages follow: the page text's font size level (1 and 2 enlarge it, any
 * other level keeps the default) and a float setting the session manager reads. Kept for the process.
 */
object SettingsStore {
    @JvmStatic
    fun getInstance(): SettingsStore = this

    var fontSizeLevel: Int = 0
    var floatSetting: Float = 0f
}
