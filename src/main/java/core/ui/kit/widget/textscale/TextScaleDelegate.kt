package core.ui.kit.widget.textscale

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.lifecycle.Observer
import core.common.ui.settings.SettingsStore

/**
 * Scales a text view's text with the reading text scale the user picks (the text-size dialog's
 * SettingsStore.textScaleOption): the view's base size (from its layout, or given) times the scale,
 * followed while the view is attached to a window.
 */
class TextScaleDelegate(
    val textView: TextView,
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) {
    var baseSize: Float = textView.textSize
    var sizeUnit: Int = TypedValue.COMPLEX_UNIT_PX

    val scale: Float
        get() = SettingsStore.textScaleOption.value
            ?: SettingsStore.scaleForLevel(SettingsStore.currentLevel())

    val sizeObserver = Observer<Float> { applyScale() }

    fun onAttach() {
        SettingsStore.textScaleOption.observeForever(sizeObserver)
        // a chosen scale reaches the observer at once; without one the view shows the saved level's scale
        if (SettingsStore.textScaleOption.value == null) applyScale()
    }

    fun onDetach() {
        SettingsStore.textScaleOption.removeObserver(sizeObserver)
    }

    fun setBaseTextSize(baseSizePx: Float) = setTextSizeScaled(TypedValue.COMPLEX_UNIT_PX, baseSizePx)

    /** Takes [base] in [unit] (a TypedValue unit) as the base size and shows it scaled. */
    fun setTextSizeScaled(unit: Int, base: Float) {
        sizeUnit = unit
        baseSize = base
        applyScale()
    }

    private fun applyScale() {
        textView.setTextSize(sizeUnit, baseSize * scale)
    }
}
