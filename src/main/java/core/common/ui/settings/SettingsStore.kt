package core.common.ui.settings

import androidx.lifecycle.MutableLiveData

/**
 * The reading settings the news pages follow: the page text's font size level (1 and 2 enlarge it, any
 * other level keeps the default) and a float setting the session manager reads. Kept for the process.
 */
object SettingsStore {
    @JvmStatic
    fun getInstance(): SettingsStore = this

    var fontSizeLevel: Int = 0
    var floatSetting: Float = 0f

    /** The font size level (0 default, 1 and 2 larger): what the text-size dialog starts from. */
    fun currentLevel(): Int = fontSizeLevel

    /** The text scale of a font size level, as the news web page zooms it (100, 120, 140 %). */
    fun scaleForLevel(levelIdx: Int): Float = when (levelIdx) {
        1 -> 1.2f
        2 -> 1.4f
        else -> 1f
    }

    /** The chosen text scale; [TextScaleOption.update] also sets the level it stands for. */
    val textScaleOption = TextScaleOption()

    class TextScaleOption : MutableLiveData<Float>() {
        fun update(scaleOption: Float) {
            fontSizeLevel = (0..2).firstOrNull { scaleForLevel(it) == scaleOption } ?: 0
            postValue(scaleOption)
        }
    }
}
