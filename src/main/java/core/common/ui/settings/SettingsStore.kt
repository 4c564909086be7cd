package core.common.ui.settings

import androidx.lifecycle.MutableLiveData

/**
 * The reading settings the news pages follow: the page text's font size level (1 and 2 enlarge it, any
 * other level keeps the default) and a float setting the session manager reads. Kept for the process.
 * The text-size dialog picks a level (0 small, 1 medium, 2 large): its scale (the page zoom of that level: 1, 1.2,
 * 1.4) goes to [textScaleOption], which keeps the level too.
 */
object SettingsStore {
    @JvmStatic
    fun getInstance(): SettingsStore = this

    var fontSizeLevel: Int = 0
    var floatSetting: Float = 0f

    private val levelScales = floatArrayOf(1f, 1.2f, 1.4f)

    /** The text scale chosen; [TextScaleOption.update] sets it and the level it belongs to. */
    val textScaleOption = TextScaleOption()

    fun currentLevel(): Int = fontSizeLevel

    fun scaleForLevel(levelIdx: Int): Float = levelScales[levelIdx.coerceIn(0, levelScales.size - 1)]

    class TextScaleOption : MutableLiveData<Float>() {
        fun update(scaleOption: Float) {
            val level = levelScales.indexOfFirst { it == scaleOption }
            if (level >= 0) fontSizeLevel = level
            if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) value = scaleOption else postValue(scaleOption)
        }
    }
}
